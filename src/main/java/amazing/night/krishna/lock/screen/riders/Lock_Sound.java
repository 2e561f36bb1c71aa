/*
 * Shows the lock sound settings: an on/off switch, three play buttons over a SoundPool, and three
 * check buttons for the chosen tone. Each control gets its own listener built on this activity.
 * onCreate then draws the switch and checks from the stored "sound" and "soundselect" values. The
 * pool is released when the activity is destroyed.
 */
package amazing.night.krishna.lock.screen.riders;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Turns the lock sound on or off, plays the three tones and picks one.
 */
public class Lock_Sound extends Activity {

	SharedPreferences preferences;
	SharedPreferences.Editor soundEditor, toneEditor;
	/**
	 * 1 to 3 marks the checked tone, and 0 marks none.
	 */
	int selectedTone;
	Button soundSwitch, toneOneCheck, toneTwoCheck, toneThreeCheck;
	ImageView krishnaArtiButton, govindButton, hareKrishnaButton;
	SoundPool soundPool;
	int krishnaArtiSoundId, govindSoundId, hareKrishnaSoundId;
	int krishnaArtiStreamId, govindStreamId, hareKrishnaStreamId;
	/**
	 * The music stream's current level over its maximum, from 0 to 1. Level 7 of 15 gives about
	 * 0.47.
	 */
	float volume;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_sound);

		preferences = getSharedPreferences("SettingPreference", MODE_PRIVATE);

		soundSwitch = (Button) findViewById(R.id.soundclick);
		soundSwitch.setOnClickListener(new SoundToggleListener(this));

		krishnaArtiButton = (ImageView) findViewById(R.id.play1);
		govindButton = (ImageView) findViewById(R.id.play2);
		hareKrishnaButton = (ImageView) findViewById(R.id.play3);
		// Each play button starts with the tag "PLAY", which its listener can read.
		krishnaArtiButton.setTag("PLAY");
		govindButton.setTag("PLAY");
		hareKrishnaButton.setTag("PLAY");
		krishnaArtiButton.setOnClickListener(new KrishnaArtiPlayListener(this));
		govindButton.setOnClickListener(new GovindPlayListener(this));
		hareKrishnaButton.setOnClickListener(new HareKrishnaPlayListener(this));

		toneOneCheck = (Button) findViewById(R.id.select_song1);
		toneTwoCheck = (Button) findViewById(R.id.select_song2);
		toneThreeCheck = (Button) findViewById(R.id.select_song3);
		toneOneCheck.setOnClickListener(new SoundTone1Listener(this));
		toneTwoCheck.setOnClickListener(new SoundTone2Listener(this));
		toneThreeCheck.setOnClickListener(new SoundTone3Listener(this));

		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
				/ audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// At most three streams play at once. Loading runs in the background, and
		// SoundLoadListener is told as each sound finishes.
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
		krishnaArtiSoundId = soundPool.load(this, R.raw.krishnaarti, 1);
		govindSoundId = soundPool.load(this, R.raw.govind, 1);
		hareKrishnaSoundId = soundPool.load(this, R.raw.harekrishna, 1);

		// The stored state, drawn as SoundToggleListener draws it: a stored false means sound on.
		boolean soundOn = !preferences.getBoolean("sound", true);
		soundSwitch.setBackgroundResource(soundOn ? R.drawable.switch_on : R.drawable.switch_off);
		// A stored 2 checks the second button. With sound off, or with a stored 0 or a value above
		// 3, no button is checked.
		selectedTone = soundOn ? preferences.getInt("soundselect", 0) : 0;
		Button[] toneChecks = { toneOneCheck, toneTwoCheck, toneThreeCheck };
		for (int i = 0; i < toneChecks.length; i++) {
			// With sound off, the check buttons stay disabled.
			toneChecks[i].setEnabled(soundOn);
			toneChecks[i].setBackgroundResource(selectedTone == i + 1 ? R.drawable.chek : R.drawable.unchek);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the loaded sounds. The pool cannot be used after this.
		soundPool.release();
	}
}
