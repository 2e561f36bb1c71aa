/*
 * Lays an adapter's views out in a row and scrolls them sideways, all from onLayout. Each pass
 * takes dx from currentX to nextX, drops children the shift carries fully off either edge into a
 * reuse queue, fills gaps at both ends from the adapter, and places children side by side from
 * displayOffset. Touches reach both the children and a GestureDetector. A fling drives a Scroller
 * that each pass reads, and a task is posted after each pass while it runs.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A list that lays its adapter's views out left to right and scrolls and flings sideways.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
	ListAdapter adapter;
	// Adapter positions just outside the shown children on the left and on the right
	int leftViewIndex = -1;
	int rightViewIndex = 0;
	// Scroll position applied by the last layout, and the one the next layout moves to
	int currentX, nextX;
	/**
	 * Unbounded until the last adapter item is added. Ten items 100 wide in a 300-wide view give
	 * 1000 - 300 = 700.
	 */
	int maxX = Integer.MAX_VALUE;
	// Left edge of the first child, or of the next one when none is shown, relative to this view
	int displayOffset = 0;
	/**
	 * When set, the next onLayout rebuilds from item 0 at the old scroll position.
	 */
	boolean dataChanged = false;
	OnItemClickListener onItemClickListener;
	OnItemSelectedListener onItemSelectedListener;
	OnItemLongClickListener onItemLongClickListener;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	/**
	 * Children removed at either edge wait here and are handed back to the adapter as convertView.
	 * An empty queue polls null, so the adapter must build a new view.
	 */
	private final Queue<View> removedViews = new LinkedList<View>();
	private final DataSetObserver dataObserver = new HorizontalListViewObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new HorizontalListViewGestureListener(this));
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter listAdapter) {
		// The old adapter loses the observer, so its changes stop reaching this view. The new
		// adapter must not be null, as it is registered at once.
		if (adapter != null) {
			adapter.unregisterDataSetObserver(dataObserver);
		}
		adapter = listAdapter;
		adapter.registerDataSetObserver(dataObserver);
		reset();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	// Back to the first item, with no children shown
	synchronized void reset() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		if (dataChanged) {
			// Lays the new data out anew at the same scroll position
			int oldCurrentX = currentX;
			// reset zeroes currentX, so the old value is kept. With nextX restored, dx becomes
			// minus that value and the children are rebuilt from item 0, shifted left by it.
			reset();
			nextX = oldCurrentX;
			dataChanged = false;
		}
		if (scroller.computeScrollOffset()) {
			nextX = scroller.getCurrX();
		}
		// Clamps nextX to 0..maxX and ends a fling at either end.
		if (nextX < 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		// Scrolling forward makes dx negative: currentX 0 and nextX 200 give -200, moving every
		// child 200 to the left.
		int dx = currentX - nextX;

		// The removal and the fill test edges plus dx, that is, where children will sit after the
		// shift. positionItems applies that shift last.
		removeNonVisibleItems(dx);
		fillList(dx);
		positionItems(dx);
		currentX = nextX;

		if (!scroller.isFinished()) {
			post(new HorizontalListViewLayoutTask(this));
		}
	}

	/**
	 * With dx 0, 100-wide items and width 300, the right edge steps 0, 100, 200, 300, so three
	 * children are added and rightViewIndex ends at 3. The left loop then adds earlier items while
	 * the first child's shifted left edge is still above 0.
	 */
	private void fillList(int dx) {
		int edge = getChildCount() > 0 ? getChildAt(getChildCount() - 1).getRight() : displayOffset;
		while (edge + dx < getWidth() && rightViewIndex < adapter.getCount()) {
			View child = adapter.getView(rightViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, -1);
			edge += child.getMeasuredWidth();
			if (rightViewIndex == adapter.getCount() - 1) {
				maxX = Math.max(currentX + edge - getWidth(), 0);
			}
			rightViewIndex++;
		}
		edge = getChildCount() > 0 ? getChildAt(0).getLeft() : displayOffset;
		while (edge + dx > 0 && leftViewIndex >= 0) {
			View child = adapter.getView(leftViewIndex, removedViews.poll(), this);
			addAndMeasureChild(child, 0);
			edge -= child.getMeasuredWidth();
			leftViewIndex--;
			displayOffset -= child.getMeasuredWidth();
		}
	}

	private void addAndMeasureChild(View child, int index) {
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		// Passing true adds the child without requesting another layout in the middle of this one.
		addViewInLayout(child, index, params, true);
		child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST), 0, params.width),
				getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST), 0, params.height));
	}

	/**
	 * Each child dropped on the left moves displayOffset right by its width, so displayOffset
	 * stays the left edge of the first remaining child. getChildAt returns null once none are
	 * left, which ends each loop.
	 */
	private void removeNonVisibleItems(int dx) {
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			removedViews.offer(child);
			removeViewInLayout(child);
			leftViewIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			removedViews.offer(child);
			removeViewInLayout(child);
			rightViewIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void positionItems(int dx) {
		if (getChildCount() > 0) {
			// With displayOffset -50 and 100-wide children, the children land at -50, 50 and 150.
			displayOffset += dx;
			int left = displayOffset;
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int width = child.getMeasuredWidth();
				child.layout(left, 0, left + width, child.getMeasuredHeight());
				left += width;
			}
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean handled = super.dispatchTouchEvent(event);
		// The detector sees every event, even those a child handled. The result is true if either
		// one handled it.
		handled |= gestureDetector.onTouchEvent(event);
		return handled;
	}

	boolean onDown(MotionEvent event) {
		scroller.forceFinished(true);
		return true;
	}

	boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
		synchronized (this) {
			// A leftward swipe has negative velocityX, so negating it scrolls toward higher x,
			// bounded by 0 and maxX. The lock matches the synchronized onLayout, which reads the
			// same scroller.
			scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		}
		requestLayout();
		return true;
	}
}
