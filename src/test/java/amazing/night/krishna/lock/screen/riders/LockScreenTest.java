/*
 * Drives the lock screen and its service under Robolectric. While the service lives, a screen-off
 * broadcast starts the lock activity. A touch on the lock view swaps in the stored background,
 * plays the stored tone and animates the doors until the activity finishes. The clock shows the
 * current minute, and the lock returns when another app takes the foreground. The settings and
 * drawable-id helpers come from MainScreenTest, and the delayed steps are reached by idling the
 * main looper.
 */
package amazing.night.krishna.lock.screen.riders;

import static amazing.night.krishna.lock.screen.riders.MainScreenTest.resourceOf;
import static amazing.night.krishna.lock.screen.riders.MainScreenTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

	@Test
	public void whileTheServiceRunsTheScreenGoingOffBringsUpTheLockScreen() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowApplication shadowApp = shadowOf(app);
		// create() runs the service's onCreate; the test relies on that to listen for screen-off
		// before the first broadcast.
		ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();

		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts are delivered on the main looper, so it must be idled before the started
		// activity can be read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent lock = shadowApp.getNextStartedActivity();
		assertEquals(Privew_Activity.class.getName(), lock.getComponent().getClassName());
		// A start from a service context needs FLAG_ACTIVITY_NEW_TASK, so the flag bit must be set
		// in the intent.
		assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

		service.destroy();
		// After destroy, the same broadcast must start nothing, which proves the service stops
		// listening when destroyed.
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowApp.getNextStartedActivity());
	}

	/**
	 * Reports every player data source as 1000 ms long with no preparation delay; Robolectric's
	 * player rejects sources it has no info for. The provider must be set before setup, which
	 * creates the players.
	 */
	static Privew_Activity lockScreen() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Robolectric.buildActivity(Privew_Activity.class).setup().get();
	}

	// The time and date that a clock filled now shows, read before and after it is filled
	static void assertShowsNow(Privew_Activity lock, Runnable fill) {
		// Reading the clock both before and after the fill lets the check pass when a minute rolls
		// over during the fill; the shown text must equal one of the two readings.
		String before = clock(new Date());
		fill.run();
		String shown = ((TextView) lock.findViewById(R.id.tv_time)).getText() + " "
				+ ((TextView) lock.findViewById(R.id.tv_date)).getText();
		assertTrue(shown, Arrays.asList(before, clock(new Date())).contains(shown));
	}

	static String clock(Date now) {
		// 24-hour time, then the weekday, the day number and the month name in English, matching
		// the time and date views joined by a space.
		return new SimpleDateFormat("HH:mm EEEE, d MMMM", Locale.ENGLISH).format(now);
	}

	@Test
	public void touchingTheLockShowsTheBackgroundPlaysTheToneAndOpensTheDoors() {
		// Door theme 4, background 6, the sound flag stored false and tone 2; the asserts below
		// show tone 2 goes to govindPlayer and a false flag lets it play.
		settings().edit().putInt("doortheme", 4).putInt("selecttheme", 6).putBoolean("sound", false)
				.putInt("soundselect", 2).commit();
		Privew_Activity lock = lockScreen();
		assertEquals(R.drawable.door_4_1, resourceOf(lock.iv2.getDrawable()));
		assertEquals(R.drawable.door_4_2, resourceOf(lock.iv3.getDrawable()));

		long now = SystemClock.uptimeMillis();
		// A single ACTION_DOWN at (10, 10) is enough to start the unlock; no move or up event is
		// sent.
		lock.lock.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(R.drawable.krishna_6, resourceOf(lock.keyguardcover.getDrawable()));
		assertTrue(lock.govindPlayer.isPlaying());
		assertFalse(lock.krishnaArtiPlayer.isPlaying() || lock.hareKrishnaPlayer.isPlaying());
		assertNotNull(lock.iv2.getAnimation());
		assertNotNull(lock.iv3.getAnimation());

		// Advancing 1200 ms must hide the lock view, and a further 600 ms (1800 ms total) must
		// finish the activity, so the two delays fall inside those windows.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
		assertEquals(View.INVISIBLE, lock.lock.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertTrue(lock.isFinishing());
	}

	@Test
	public void withSoundOffNoTonePlays() {
		// With nothing stored, the background falls to krishna_1 and no tone plays.
		Privew_Activity lock = lockScreen();
		long now = SystemClock.uptimeMillis();
		lock.lock.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(R.drawable.krishna_1, resourceOf(lock.keyguardcover.getDrawable()));
		assertFalse(lock.krishnaArtiPlayer.isPlaying() || lock.govindPlayer.isPlaying() || lock.hareKrishnaPlayer.isPlaying());
	}

	@Test
	public void theClockIsFilledAtOnceAndOnEveryMinuteTick() {
		Privew_Activity lock = lockScreen();
		// An empty fill checks that the clock was already filled during setup.
		assertShowsNow(lock, () -> { });
		assertShowsNow(lock, () -> {
			((TextView) lock.findViewById(R.id.tv_time)).setText("");
			lock.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
			shadowOf(Looper.getMainLooper()).idle();
		});
	}

	@Test
	public void keysAndBackDoNothingAndItComesBackWhenAnotherAppTakesOver() {
		ActivityController<Privew_Activity> controller = Robolectric.buildActivity(Privew_Activity.class);
		// The provider is set between build and setup, because setup creates the players.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Privew_Activity lock = controller.setup().get();
		// Returning true means the volume key is consumed.
		assertTrue(lock.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		lock.onBackPressed();
		// With no running tasks set, back and a pause/resume leave the lock open.
		controller.pause().resume();
		assertFalse(lock.isFinishing());

		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// A task whose base activity belongs to another package makes the next pause finish the
		// lock and start a fresh one.
		task.baseActivity = new ComponentName("com.example.other", "com.example.other.Main");
		shadowOf((ActivityManager) lock.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(task));
		controller.pause();
		assertTrue(lock.isFinishing());
		assertEquals(Privew_Activity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());

		// Closed, it lets its players go
		controller.stop().destroy();
		for (MediaPlayer player : new MediaPlayer[] { lock.krishnaArtiPlayer, lock.govindPlayer, lock.hareKrishnaPlayer }) {
			// END is the state Robolectric gives a player after release(), so every player must
			// have been released by destroy.
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}
}
