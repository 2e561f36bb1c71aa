/*
 * Saves 8 under the doortheme key, which Privew_Activity maps to the door_8 images. It then
 * confirms with a toast, calls loadAd and showAd on lockTheme.ad, and finishes the theme screen.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class Theme8ClickListener implements View.OnClickListener {
	Theme8ClickListener(Lock_theme lock_theme) {
		this.lockTheme = lock_theme;
	}

@Override
public void  onClick(View v) {
	   SharedPreferences.Editor ed = this.lockTheme.preferences.edit();
   	   ed.putInt("doortheme", 8);
       ed.commit();
       
       
       Toast.makeText(this.lockTheme, "Theme Selected", Toast.LENGTH_SHORT).show();
       this.lockTheme.ad.loadAd();
       this.lockTheme.ad.showAd();
       this.lockTheme.finish();  
	
}

final Lock_theme lockTheme;
}
