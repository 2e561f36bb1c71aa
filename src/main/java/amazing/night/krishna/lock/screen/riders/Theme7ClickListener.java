/*
 * Saves 7 under the doortheme key, which Privew_Activity maps to the door_7 images, shows a
 * confirming toast and finishes the theme screen without the ad calls that the theme 6 and 8
 * listeners make.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class Theme7ClickListener implements View.OnClickListener {
	Theme7ClickListener(Lock_theme lock_theme) {
		this.lockTheme = lock_theme;
	}

@Override
public void  onClick(View v) {

	   SharedPreferences.Editor ed = this.lockTheme.preferences.edit();
   	   ed.putInt("doortheme", 7);
       ed.commit();
       
       
       Toast.makeText(this.lockTheme, "Theme Selected", Toast.LENGTH_SHORT).show();
       this.lockTheme.finish();   
	
}

final Lock_theme lockTheme;
}
