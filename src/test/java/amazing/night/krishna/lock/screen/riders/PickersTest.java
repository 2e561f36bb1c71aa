/*
 * Tests the three picker screens and the way to them from the main screen. Each main-screen row
 * opens its picker. Each picker stores the chosen 1-based number in the shared settings, shows a
 * toast and finishes. The sound picker's switch enables and marks the tone checks, and its play
 * buttons drive a SoundPool. A custom SoundPool shadow, installed through Config on one test,
 * gives each play its own stream, so a pause can be traced to the clip that was paused.
 */
package amazing.night.krishna.lock.screen.riders;

import static amazing.night.krishna.lock.screen.riders.MainScreenTest.resourceOf;
import static amazing.night.krishna.lock.screen.riders.MainScreenTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {

	static String nextScreen(android.app.Activity activity) {
		// If no activity was started, getNextStartedActivity returns null and the chain throws,
		// failing the test.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void theRowsOpenThePickersThroughTheInterstitialWhenOneIsLoaded() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] rows = { R.id.set_background_lay_setting, R.id.set_theme_lay_setting, R.id.sound_lay_setting };
		// Rows and pickers pair by index: background, door theme, sound.
		Class<?>[] pickers = { Lock_Background.class, Lock_theme.class, Lock_Sound.class };
		// All three rows are clicked on one main screen, each twice, and both clicks must open the
		// same picker.
		for (int i = 0; i < rows.length; i++) {
			// The loaded ad shows and closes, and its listener opens the picker
			main.findViewById(rows[i]).performClick();
			assertEquals(pickers[i].getName(), nextScreen(main));
			// The ad reloads meanwhile: the row opens the picker itself
			main.findViewById(rows[i]).performClick();
			assertEquals(pickers[i].getName(), nextScreen(main));
		}
	}

	@Test
	public void eachBackgroundStoresItsNumberAndCloses() {
		// The pictures are numbered by position: t1 stores 1 and t7 stores 7 in selecttheme.
		int[] pictures = { R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7 };
		for (int i = 0; i < pictures.length; i++) {
			// A new picker is built for each choice because a click finishes it.
			Lock_Background picker = Robolectric.buildActivity(Lock_Background.class).setup().get();
			picker.findViewById(pictures[i]).performClick();
			assertEquals(i + 1, settings().getInt("selecttheme", 0));
			assertEquals("Background Selected", ShadowToast.getTextOfLatestToast());
			assertTrue(picker.isFinishing());
		}
	}

	@Test
	public void eachDoorThemeStoresItsNumberAndCloses() {
		// Eight doors store 1 to 8 in doortheme, in order.
		int[] doors = { R.id.doortheme1, R.id.doortheme2, R.id.doortheme3, R.id.doortheme4, R.id.doortheme5,
				R.id.doortheme6, R.id.doortheme7, R.id.doortheme8 };
		for (int i = 0; i < doors.length; i++) {
			Lock_theme picker = Robolectric.buildActivity(Lock_theme.class).setup().get();
			picker.findViewById(doors[i]).performClick();
			assertEquals(i + 1, settings().getInt("doortheme", 0));
			assertEquals("Theme Selected", ShadowToast.getTextOfLatestToast());
			assertTrue(picker.isFinishing());
		}
	}

	@Test
	public void theSoundSwitchTurnsSoundOnAndOffWithTheToneMarks() {
		// Tone 2 is stored before the picker opens, so the switch has a tone to mark.
		settings().edit().putInt("soundselect", 2).commit();
		Lock_Sound sound = Robolectric.buildActivity(Lock_Sound.class).setup().get();
		// With no sound flag stored, the switch shows off and the tone checks are disabled.
		assertEquals(R.drawable.switch_off, resourceOf(sound.soundSwitch.getBackground()));
		assertFalse(sound.toneTwoCheck.isEnabled());

		// A click stores sound false with switch_on, so the false flag means sound on; it enables
		// all three checks and marks the stored tone 2.
		sound.soundSwitch.performClick();
		assertFalse(settings().getBoolean("sound", true));
		assertEquals(R.drawable.switch_on, resourceOf(sound.soundSwitch.getBackground()));
		assertTrue(sound.toneOneCheck.isEnabled() && sound.toneTwoCheck.isEnabled() && sound.toneThreeCheck.isEnabled());
		assertEquals(R.drawable.chek, resourceOf(sound.toneTwoCheck.getBackground()));

		// Reopened, the screen shows the stored state
		Lock_Sound reopened = Robolectric.buildActivity(Lock_Sound.class).setup().get();
		assertEquals(R.drawable.switch_on, resourceOf(reopened.soundSwitch.getBackground()));
		assertEquals(R.drawable.chek, resourceOf(reopened.toneTwoCheck.getBackground()));
		assertEquals(R.drawable.unchek, resourceOf(reopened.toneOneCheck.getBackground()));

		// The second click is on the first instance: it stores true, shows switch_off, disables
		// all checks and unmarks tone 2.
		sound.soundSwitch.performClick();
		assertTrue(settings().getBoolean("sound", false));
		assertEquals(R.drawable.switch_off, resourceOf(sound.soundSwitch.getBackground()));
		assertFalse(sound.toneOneCheck.isEnabled() || sound.toneTwoCheck.isEnabled() || sound.toneThreeCheck.isEnabled());
		assertEquals(R.drawable.unchek, resourceOf(sound.toneTwoCheck.getBackground()));
	}

	@Test
	public void withNoStoredToneSoundOnMarksNone() {
		// With no soundselect stored, turning sound on marks none of the three tones.
		Lock_Sound sound = Robolectric.buildActivity(Lock_Sound.class).setup().get();
		sound.soundSwitch.performClick();
		for (View check : new View[] { sound.toneOneCheck, sound.toneTwoCheck, sound.toneThreeCheck }) {
			assertEquals(R.drawable.unchek, resourceOf(check.getBackground()));
		}
	}

	// Robolectric's SoundPool answers every play with stream 1 and pauses nothing; this one gives
	// each play a stream of its own and records the streams that are paused.
	@Implements(SoundPool.class)
	public static class StreamSoundPool extends ShadowSoundPool {
		/**
		 * Static so that the test can read it through the class without reaching the shadow
		 * instance.
		 */
		static List<Integer> paused = new ArrayList<>();
		/**
		 * Each play pre-increments this counter, so the first stream is 101 and the second is 102,
		 * as the asserts below expect.
		 */
		int streams = 100;

		@Override
		protected int _play(int soundId, float left, float right, int priority, int loop, float rate) {
			// The super call keeps Robolectric's record of played resources, which
			// wasResourcePlayed reads.
			super._play(soundId, left, right, priority, loop, rate);
			return ++streams;
		}

		/**
		 * This replaces SoundPool.pause, so each paused stream is recorded.
		 */
		@Implementation
		protected void pause(int streamId) {
			paused.add(streamId);
		}
	}

	@Test
	@Config(shadows = StreamSoundPool.class)
	public void thePlayButtonsPlayOneClipAtATimeAndAPauseReloadsTheClip() {
		Lock_Sound sound = Robolectric.buildActivity(Lock_Sound.class).setup().get();
		sound.krishnaArtiButton.performClick();
		assertTrue(shadowOf(sound.soundPool).wasResourcePlayed(R.raw.krishnaarti));
		// The tag flips to "PAUSE" and the background to btn_pause while a clip plays.
		assertEquals("PAUSE", sound.krishnaArtiButton.getTag());
		assertEquals(R.drawable.btn_pause, resourceOf(sound.krishnaArtiButton.getBackground()));

		// Playing a second clip resets the first button to btn_play and pauses the first stream,
		// 101, so only one clip plays at a time.
		sound.govindButton.performClick();
		assertTrue(shadowOf(sound.soundPool).wasResourcePlayed(R.raw.govind));
		assertEquals(R.drawable.btn_play, resourceOf(sound.krishnaArtiButton.getBackground()));
		assertEquals(R.drawable.btn_pause, resourceOf(sound.govindButton.getBackground()));
		// The first clip's stream is paused
		assertTrue(StreamSoundPool.paused.contains(101));

		// Clicking the playing clip pauses stream 102 and flips it back to "PLAY"; the sound id
		// must differ afterwards, showing the clip was loaded again.
		int loaded = sound.govindSoundId;
		sound.govindButton.performClick();
		assertEquals("PLAY", sound.govindButton.getTag());
		assertEquals(R.drawable.btn_play, resourceOf(sound.govindButton.getBackground()));
		assertTrue(StreamSoundPool.paused.contains(102));
		assertNotEquals(loaded, sound.govindSoundId);

		// The third button plays its own clip, harekrishna.
		sound.hareKrishnaButton.performClick();
		assertTrue(shadowOf(sound.soundPool).wasResourcePlayed(R.raw.harekrishna));
	}

	@Test
	public void pickingAToneStoresItAndCloses() {
		// The tones store 1 to 3 in soundselect, in order.
		int[] tones = { R.id.select_song1, R.id.select_song2, R.id.select_song3 };
		for (int i = 0; i < tones.length; i++) {
			Lock_Sound sound = Robolectric.buildActivity(Lock_Sound.class).setup().get();
			sound.findViewById(tones[i]).performClick();
			assertEquals(i + 1, settings().getInt("soundselect", 0));
			assertEquals(R.drawable.chek, resourceOf(sound.findViewById(tones[i]).getBackground()));
			assertEquals("Tone Selected", ShadowToast.getTextOfLatestToast());
			assertTrue(sound.isFinishing());
		}
	}
}
