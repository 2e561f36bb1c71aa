/*
 * Checks that the splash screen opens the main screen only once, whichever route fires first. The
 * routes are the closed ad, the timeout task, the ad-delay task and a delayed start three seconds
 * after a(3). The interstitialReady flag is the guard they share. The tests set it true before a
 * route runs, and the route that opens the main screen leaves it false, so the others open
 * nothing.
 */
package amazing.night.krishna.lock.screen.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void theClosedAdOpensTheMainScreenOnce() {
		Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		ShadowActivity shadow = shadowOf(splash);

		// Setup alone already starts the main screen and finishes the splash.
		Intent next = shadow.getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// The timeout that comes later finds the flag cleared
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void whicheverRouteComesFirstOpensTheMainScreenAndTheOthersDoNothing() {
		Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		ShadowActivity shadow = shadowOf(splash);
		// This drains the start made during setup, so later reads see only what the routes start.
		shadow.getNextStartedActivity();
		SplashAdListener listener = new SplashAdListener(splash);
		// Three routes: the timeout task, the ad-delay task built on a listener, and that
		// listener's no-argument a.
		Runnable[] routes = { new SplashTimeoutTask(splash), new SplashAdDelayTask(listener), listener::a };

		for (Runnable first : routes) {
			// The flag is set true again for each route, so each one gets a turn at opening the
			// main screen.
			splash.interstitialReady = true;
			first.run();
			assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
			assertFalse(splash.interstitialReady);
			// Running all three routes again, including the one that just fired, must start
			// nothing while the flag is false.
			for (Runnable later : routes) {
				later.run();
			}
			assertNull(shadow.getNextStartedActivity());
		}
	}

	@Test
	public void aFailedLoadOpensTheMainScreenThreeSecondsLater() {
		Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		ShadowActivity shadow = shadowOf(splash);
		shadow.getNextStartedActivity();
		splash.interstitialReady = true;

		// After a(3), nothing may open by 2900 ms, and the main screen must open by 3100 ms, so
		// the delay falls between the two.
		new SplashAdListener(splash).a(3);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadow.getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}
}
