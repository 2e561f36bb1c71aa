/*
 * Shows the background picker, reading the same "SettingPreference" store as the other settings
 * screens. It hands each of the seven picture views its own listener built on this activity. The
 * activity also holds an ad object.
 */
package amazing.night.krishna.lock.screen.riders;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.startapp.android.publish.StartAppAd;

/**
 * Lets the user pick one of the seven lock screen backgrounds.
 */
public class Lock_Background extends Activity {

	SharedPreferences preferences;
	StartAppAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_background);

		preferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
		interstitialAd = new StartAppAd(this);

		// Each listener gets this activity, so it can reach the preferences and the ad fields.
		findViewById(R.id.t1).setOnClickListener(new SelectThemeOneListener(this));
		findViewById(R.id.t2).setOnClickListener(new SelectThemeTwoListener(this));
		findViewById(R.id.t3).setOnClickListener(new SelectThemeThreeListener(this));
		findViewById(R.id.t4).setOnClickListener(new SelectThemeFourListener(this));
		findViewById(R.id.t5).setOnClickListener(new SelectThemeFiveListener(this));
		findViewById(R.id.t6).setOnClickListener(new SelectThemeSixListener(this));
		findViewById(R.id.t7).setOnClickListener(new SelectThemeSevenListener(this));
	}
}
