package amazing.night.krishna.lock.screen.riders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.BindException;
import java.time.Duration;

import links.LinksServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host, as Android would: the launcher activity, then the
 * screen that it hands over to. It prints each screen and what a user sees on it. The links
 * server stand-in comes up first, so that the main screen can show its promoted links.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		try {
			// A BindException means something already listens on port 80, which is taken to be the
			// server.
			LinksServer.start(80);
		} catch (BindException e) {
			System.out.println("The links server is already up on port 80.");
		} catch (Exception e) {
			// Any other failure still lets the screens run, only without links.
			System.out.println("The links server could not start (" + e + "): the app shows no links.");
		}
		// Runs the @Test below through JUnit, so Robolectric's runner sets up the Android
		// environment.
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// Exit code 0 only when the test passed.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		show(splash);
		// The splash hands over when its ad closes, or at its timeout
		Intent next = shadowOf(splash).getNextStartedActivity();
		// Advances the paused main looper's clock up to 11 seconds, one second at a time, stopping
		// once an activity has been started.
		for (int second = 0; next == null && second <= 10; second++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			next = shadowOf(splash).getNextStartedActivity();
		}
		// Builds the activity the intent names and hands it that intent, as the system would.
		Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(nextClass, next).setup().get();
		// Time for the links and their icons to arrive
		for (int wait = 0; wait < 40; wait++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		show(screen);
	}

	static void show(Activity activity) {
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		show(activity.findViewById(android.R.id.content), "  ");
	}

	static void show(View view, String indent) {
		// A hidden view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(indent + "text: " + ((TextView) view).getText());
		} else if (view instanceof ImageView) {
			System.out.println(indent + "image: " + picture(((ImageView) view).getDrawable(), view.getBackground()));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				show(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}

	static String picture(Drawable image, Drawable background) {
		Drawable shown = image != null ? image : background;
		if (shown == null) {
			return "none";
		}
		// A drawable not made from a resource has no positive id here.
		int resId = shadowOf(shown).getCreatedFromResId();
		return resId > 0 ? RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId) : "a downloaded picture";
	}
}
