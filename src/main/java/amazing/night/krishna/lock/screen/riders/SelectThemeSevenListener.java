/*
 * Click handler for Lock_Background that stores 7 under "selecttheme" in the activity's
 * preferences and shows a short toast. It then calls loadAd and showAd on the activity's
 * interstitialAd before finishing the activity.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class SelectThemeSevenListener implements View.OnClickListener {
    final Lock_Background activity;

    SelectThemeSevenListener(Lock_Background activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        SharedPreferences.Editor localEditor = this.activity.preferences.edit();
        localEditor.putInt("selecttheme", 7);
        // The value is committed before the ad calls, so an exception thrown by them would still
        // leave the choice saved.
        localEditor.commit();
        Toast.makeText(this.activity.getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
        this.activity.interstitialAd.loadAd();
        this.activity.interstitialAd.showAd();
        this.activity.finish();
    }
}
