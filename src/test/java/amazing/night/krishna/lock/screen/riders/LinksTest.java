/*
 * Starts the links server on port 80 once for the class and builds MainActivity under Robolectric.
 * Each test polls until the fetched links are shown, then checks the link lists and that tapping a
 * link starts a VIEW intent for its store page. The exit dialog's lists and buttons are checked
 * the same way, including a late fetch and shuffled order.
 */
package amazing.night.krishna.lock.screen.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import links.LinksServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The promoted links, from the links server stand-in that www.links.example reaches through the
 * hosts file that the build gives the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
	static HttpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// One server serves every test, and stop(0) closes it without delay.
		server = LinksServer.start(80);
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	/**
	 * Up to 100 rounds of 50 ms, about five seconds. Sleeping lets fetch threads run, and idling
	 * delivers their results to the main thread. If the condition never holds, the final assertion
	 * fails the test.
	 */
	static void waitFor(BooleanSupplier shown) throws InterruptedException {
		for (int wait = 0; wait < 100 && !shown.getAsBoolean(); wait++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(shown.getAsBoolean());
	}

	/**
	 * Casts each item to ScreenData and keeps its package name, in list order.
	 */
	static List<String> packages(List<?> links) {
		List<String> packages = new ArrayList<>();
		for (Object link : links) {
			packages.add(((ScreenData) link).getPackageName());
		}
		return packages;
	}

	static String storePage(MainActivity main) {
		// Each call takes the next started intent, so successive calls see successive launches.
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void theMainScreenShowsThreeStaticLinksAndOneLockLinkThatOpenTheirStorePages() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The test waits for both the link row and the other lock box to appear.
		waitFor(() -> main.findViewById(R.id.link_layout).getVisibility() == View.VISIBLE
				&& main.findViewById(R.id.other_lock_lay).getVisibility() == View.VISIBLE);

		// The app's own package is left out of each list
		assertEquals(4, main.staticLinks.size());
		// Four static links and two lock links, with the app's own package left out.
		assertEquals(2, main.lockLinks.size());
		assertFalse(packages(main.staticLinks).contains(main.getPackageName()) || packages(main.lockLinks).contains(main.getPackageName()));
		List<String> banner = packages(main.bannerLinks);
		// The banner shows three different packages, all taken from the static links.
		assertEquals(3, new HashSet<>(banner).size());
		assertTrue(packages(main.staticLinks).containsAll(banner));
		assertEquals(1, main.promoLinks.size());
		ScreenData lock = (ScreenData) main.promoLinks.get(0);
		assertEquals(lock.getAppName(), ((TextView) main.findViewById(R.id.other_lock_name)).getText().toString());

		GridView grid = (GridView) main.findViewById(R.id.bottom_gridview);
		assertEquals(3, grid.getAdapter().getCount());
		// The grid shows the banner links in banner order, so item 2 opens banner.get(2).
		grid.performItemClick(null, 2, 2);
		assertEquals("market://details?id=" + banner.get(2), storePage(main));
		main.findViewById(R.id.other_lock_lay).performClick();
		assertEquals("market://details?id=" + lock.getPackageName(), storePage(main));
	}

	@Test
	public void withNoStoreAppALinkOpensTheWebPage() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> main.findViewById(R.id.other_lock_lay).getVisibility() == View.VISIBLE);
		String lock = ((ScreenData) main.promoLinks.get(0)).getPackageName();
		String web = "http://play.google.com/store/apps/details?id=" + lock;
		// With activity checks on, startActivity throws ActivityNotFoundException for any intent
		// with no matching activity. Only the web page is given a browser, so the market URI fails
		// and LinkClickListener falls back to the web page.
		shadowOf(main.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "Browser";
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(web)), browser);

		main.findViewById(R.id.other_lock_lay).performClick();
		assertEquals(web, storePage(main));
	}

	@Test
	public void backOpensTheExitDialogWithEveryExitLinkOnceInAListThatOpensTheirStorePages() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onBackPressed();
		assertTrue(main.exitDialog.isShowing());
		waitFor(() -> main.exitDialog.findViewById(R.id.front_page_link).getVisibility() == View.VISIBLE);

		// Four exit links, without the app's own package.
		assertEquals(4, main.exitLinks.size());
		assertFalse(packages(main.exitLinks).contains(main.getPackageName()));
		List<String> shown = packages(main.featuredLinks);
		assertEquals(new HashSet<>(packages(main.exitLinks)), new HashSet<>(shown));
		// The featured list holds each exit link once: the same four packages.
		assertEquals(4, shown.size());

		HorizontalListView list = (HorizontalListView) main.exitDialog.findViewById(R.id.front_page_horizontallistView);
		waitFor(() -> list.getChildCount() > 0);
		// The listener is called directly with position 1, which opens the featured link at index
		// 1.
		list.onItemClickListener.onItemClick(list, list.getChildAt(1), 1, 1);
		assertEquals("market://details?id=" + shown.get(1), storePage(main));
	}

	@Test
	public void theExitDialogsButtons() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onBackPressed();
		waitFor(() -> main.featuredLinks.size() > 0);
		main.exitDialog.findViewById(R.id.button_rate).performClick();
		// The rate button opens the store page of this app itself.
		assertEquals("market://details?id=" + main.getPackageName(), storePage(main));

		// "No" clears the lists and closes the dialog
		main.exitDialog.findViewById(R.id.button_cancel).performClick();
		assertFalse(main.exitDialog.isShowing());
		// After "No", the activity keeps running.
		assertTrue(main.exitLinks.isEmpty() && main.featuredLinks.isEmpty() && main.sideLinks.isEmpty());
		assertFalse(main.isFinishing());

		// "Yes" leaves
		main.onBackPressed();
		main.exitDialog.findViewById(R.id.button_close).performClick();
		assertFalse(main.exitDialog.isShowing());
		// "Yes" dismisses the dialog and finishes the activity.
		assertTrue(main.isFinishing());
	}

	@Test
	public void noPressedBeforeTheExitLinksArriveLeavesNoDuplicatesForTheNextBack() {
		List<Runnable> fetches = new ArrayList<>();
		// AsyncTask work is collected instead of run, so the test decides when each fetch runs.
		ShadowPausedAsyncTask.overrideExecutor(fetches::add);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onBackPressed();
		main.exitDialog.findViewById(R.id.button_cancel).performClick();
		// The fetch that "No" came before arrives after it
		fetches.forEach(Runnable::run);
		fetches.clear();
		main.onBackPressed();
		fetches.forEach(Runnable::run);
		// After the second Back's fetch, the lists still hold four distinct links, so the late
		// first fetch left nothing extra behind.
		assertEquals(4, main.exitLinks.size());
		assertEquals(4, new HashSet<>(packages(main.featuredLinks)).size());
	}

	@Test
	public void theShuffledListsChangeFromRunToRun() throws Exception {
		HashSet<List<String>> orders = new HashSet<>();
		// Six fresh activities each record their featured order. At least two of the orders must
		// differ.
		for (int run = 0; run < 6; run++) {
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			main.onBackPressed();
			waitFor(() -> main.featuredLinks.size() == 4);
			orders.add(packages(main.featuredLinks));
		}
		assertNotEquals(1, orders.size());
	}
}
