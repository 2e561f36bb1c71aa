/*
 * Shows the door theme picker, reading the shared "SettingPreference" store. Each of the eight
 * door views gets its own listener built on this activity, and the activity holds an ad object.
 */
package amazing.night.krishna.lock.screen.riders;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.startapp.android.publish.StartAppAd;

/**
 * Lets the user pick one of the eight door themes.
 */
public class Lock_theme extends Activity {

	SharedPreferences preferences;
	StartAppAd ad;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_theme);

		preferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);
		ad = new StartAppAd(this);

		// Each listener gets this activity, so it can reach the preferences and the ad.
		findViewById(R.id.doortheme1).setOnClickListener(new DoorTheme1Listener(this));
		findViewById(R.id.doortheme2).setOnClickListener(new DoorTheme2Listener(this));
		findViewById(R.id.doortheme3).setOnClickListener(new DoorTheme3Listener(this));
		findViewById(R.id.doortheme4).setOnClickListener(new DoorTheme4Listener(this));
		findViewById(R.id.doortheme5).setOnClickListener(new DoorTheme5Listener(this));
		findViewById(R.id.doortheme6).setOnClickListener(new Theme6ClickListener(this));
		findViewById(R.id.doortheme7).setOnClickListener(new Theme7ClickListener(this));
		findViewById(R.id.doortheme8).setOnClickListener(new Theme8ClickListener(this));
	}
}
