/*
 * Builds a 300 x 100 list over ten 100 x 100 text items. It then drives taps, a drag, a fling and
 * a data change through it, checking the shown children, the scroll position and the reported
 * positions.
 */
package amazing.night.krishna.lock.screen.riders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HorizontalListViewTest {
	HorizontalListView list;
	ArrayAdapter<String> adapter;
	final List<Integer> tapped = new ArrayList<>();

	@Before
	public void tenItemsOfAHundredPixelsInAListOfThreeHundred() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<String> items = new ArrayList<>();
		for (int i = 0; i < 10; i++) {
			items.add("item " + i);
		}
		adapter = new ArrayAdapter<String>(activity, 0, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// convertView is ignored, so every call builds a new view.
				TextView view = new TextView(getContext());
				view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
				view.setText(getItem(position));
				return view;
			}
		};
		list = new HorizontalListView(activity, null);
		list.setAdapter(adapter);
		list.setOnItemClickListener((parent, view, position, id) -> tapped.add(position));
		activity.setContentView(list, new ViewGroup.LayoutParams(300, 100));
		// Running the main looper lets the first layout add three children: 300 / 100.
		shadowOf(Looper.getMainLooper()).idle();
	}

	String firstShown() {
		return ((TextView) list.getChildAt(0)).getText().toString();
	}

	// A touch at x in the list, given on screen as the system gives it
	void touch(int action, float x, long downTime) {
		int[] screen = new int[2];
		list.getLocationOnScreen(screen);
		// The y offset of 50 is the middle of the list's height.
		list.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, screen[0] + x, screen[1] + 50, 0));
	}

	@Test
	public void aTapOnAChildReportsThatChildsPosition() {
		assertEquals("item 0", firstShown());
		long down = SystemClock.uptimeMillis();
		// x 150 lies in the second child, which spans 100 to 200, so position 1 is expected.
		touch(MotionEvent.ACTION_DOWN, 150, down);
		touch(MotionEvent.ACTION_UP, 150, down);
		// Lets any delayed handling of the tap run before the check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(List.of(1), tapped);
	}

	@Test
	public void aScrollMovesTheChildrenAndATapThenReportsTheScrolledPosition() {
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, 290, down);
		// A 250-pixel leftward drag in 10-pixel steps, 20 ms apart.
		for (int x = 270; x >= 40; x -= 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			touch(MotionEvent.ACTION_MOVE, x, down);
		}
		touch(MotionEvent.ACTION_CANCEL, 40, down);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(list.nextX >= 200);
		// At a scroll of 200 to 299, item 2 is the leftmost child left after items 0 and 1 are
		// dropped.
		assertEquals("item 2", firstShown());

		int second = list.getChildAt(1).getLeft() + 10;
		down = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, second, down);
		touch(MotionEvent.ACTION_UP, second, down);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// leftViewIndex is one before the first child, so the second child's position is
		// leftViewIndex + 2. For example, leftViewIndex 1 gives position 3.
		assertEquals(List.of(list.leftViewIndex + 2), tapped);
	}

	@Test
	public void aFlingKeepsLayingOutUntilItStopsAtTheEnd() {
		MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
		// Calls onFling directly with a large leftward velocity. Five seconds of idling runs the
		// tasks posted while the fling lasts.
		list.onFling(event, event, -100000, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// The fling is clamped at maxX: 10 × 100 - 300 = 700.
		assertEquals(700, list.nextX);
		assertEquals("item 9", ((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString());
	}

	@Test
	public void aDataChangeLaysTheChildrenOutAnew() {
		adapter.remove("item 0");
		adapter.insert("new item", 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("new item", firstShown());
		// Still three children after the rebuild, with the inserted item first.
		assertEquals(3, list.getChildCount());
	}
}
