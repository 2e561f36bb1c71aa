/*
 * Checks the main screen under Robolectric. It reads the door and background numbers from the
 * shared settings on setup and again on resume. Its toggle stores a flag and starts or stops the
 * lock service, its rate row opens the store page, and its link panels hide when the links fetch
 * yields nothing. Its two static helpers are shared by the other test classes.
 */
package amazing.night.krishna.lock.screen.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * Returns the resource id that Robolectric recorded when the drawable was loaded, so the
	 * asserts compare ids rather than images.
	 */
	static int resourceOf(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	static SharedPreferences settings() {
		// Mode 0 is MODE_PRIVATE; tests write keys to this file before building an activity, so
		// the activity reads them on setup.
		return RuntimeEnvironment.getApplication().getSharedPreferences("SettingPreference", 0);
	}

	@Test
	public void showsTheChosenDoorAndBackgroundEachTimeItComesBack() {
		settings().edit().putInt("doortheme", 3).putInt("selecttheme", 5).commit();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		assertEquals(R.drawable.door_3, resourceOf(main.findViewById(R.id.set_theme_hint_background).getBackground()));
		assertEquals(R.drawable.krishna_5, resourceOf(main.findViewById(R.id.image_hint_background).getBackground()));

		// The new numbers appear after only a pause and resume, so the screen reloads them on
		// resume and not just on create.
		settings().edit().putInt("doortheme", 8).putInt("selecttheme", 7).commit();
		controller.pause().resume();
		assertEquals(R.drawable.door_8, resourceOf(main.themeDoorImage.getBackground()));
		assertEquals(R.drawable.krishna_7, resourceOf(main.themeBackgroundImage.getBackground()));
	}

	@Test
	public void theToggleTurnsTheLockServiceOnAndOff() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowApplication app = shadowOf((Application) RuntimeEnvironment.getApplication());
		View toggle = main.findViewById(R.id.btnEnaOnOff);
		assertEquals(R.drawable.unchek, resourceOf(main.toggleButton.getDrawable()));

		toggle.performClick();
		// The first click stores checkboxPref false, starts the service and shows chek, so false
		// goes with the lock being on.
		assertFalse(settings().getBoolean("checkboxPref", true));
		assertEquals(LockScreenService.class.getName(), app.getNextStartedService().getComponent().getClassName());
		assertEquals(R.drawable.chek, resourceOf(main.toggleButton.getDrawable()));

		toggle.performClick();
		assertTrue(settings().getBoolean("checkboxPref", false));
		assertEquals(LockScreenService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
		assertEquals(R.drawable.unchek, resourceOf(main.toggleButton.getDrawable()));

		// A lock left on starts the service with the main screen
		toggle.performClick();
		app.clearStartedServices();
		MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(LockScreenService.class.getName(), app.getNextStartedService().getComponent().getClassName());
		assertEquals(R.drawable.chek, resourceOf(again.toggleButton.getDrawable()));
	}

	@Test
	public void theRateRowOpensThisAppsStorePage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.rate_lay_setting).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store URI carries the app's own package name, so the page is this app's.
		assertEquals("market://details?id=" + main.getPackageName(), intent.getDataString());
	}

	@Test
	public void withTheLinksServerDownTheScreenShowsNoLinks() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The loop gives the links fetch about one second (20 × 50 ms) off the main thread, idling
		// the looper each time so its result is posted back. With no server reachable, both lists
		// must stay empty and both panels gone.
		for (int wait = 0; wait < 20; wait++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(main.staticLinks.isEmpty() && main.lockLinks.isEmpty());
		assertEquals(View.GONE, main.findViewById(R.id.link_layout).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.other_lock_lay).getVisibility());
	}
}
