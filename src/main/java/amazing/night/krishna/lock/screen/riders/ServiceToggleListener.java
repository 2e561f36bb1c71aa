/*
 * Toggles LockScreenService on each click and keeps the state in the checkboxPref preference,
 * where true means the service is off. The toggle button's image is switched to match.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

class ServiceToggleListener implements View.OnClickListener {
	ServiceToggleListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	 
	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor = this.mainActivity.settings.edit();		
		// checkboxPref defaults to true, so the first click on a fresh install starts the service
		// and stores false.
		if (this.mainActivity.settings.getBoolean("checkboxPref", true) == true) { 
			
            this.mainActivity.startService(new Intent(this.mainActivity, LockScreenService.class));
        	editor.putBoolean("checkboxPref", false);   		
        	this.mainActivity.toggleButton.setImageResource(R.drawable.chek);
            
        } else { 
        	this.mainActivity.stopService(new Intent(this.mainActivity, LockScreenService.class));
        	editor.putBoolean("checkboxPref", true); 
        	this.mainActivity.toggleButton.setImageResource(R.drawable.unchek);
        	
        }
		// commit() writes synchronously, so the next click reads the flipped value.
		editor.commit();

	}

	final MainActivity mainActivity;
}
