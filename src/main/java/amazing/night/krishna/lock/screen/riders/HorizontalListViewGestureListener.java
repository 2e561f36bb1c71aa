/*
 * Turns GestureDetector callbacks into actions on one HorizontalListView, reading and writing its
 * fields directly. Down and fling events go straight to the list view. Scrolls add to its nextX
 * and request a layout. Taps and long presses find the first child under the touch and report that
 * child's adapter position and item id to whichever listeners are set.
 */
package amazing.night.krishna.lock.screen.riders;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalListViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView listView;

    HorizontalListViewGestureListener(HorizontalListView listView) {
        this.listView = listView;
    }

    /**
     * Compares raw screen coordinates with the view's on-screen position, so the test holds
     * however the list or its parents are offset; Rect.contains treats the right and bottom edges
     * as outside.
     */
    private boolean isViewHit(MotionEvent motionEvent, View view) {
        Rect rect = new Rect();
        int[] viewXY = new int[2];


        view.getLocationOnScreen(viewXY);
        int left = viewXY[0];
        int right = left + view.getWidth();
        int top = viewXY[1];
        rect.set(left, top, right, top + view.getHeight());
        return rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
    }

    public boolean onDown(MotionEvent motionEvent) {
        return this.listView.onDown(motionEvent);
    }

    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return this.listView.onFling(event1, event2, velocityX, velocityY);
    }

    public void onLongPress(MotionEvent motionEvent) {
        for (int i = 0; ; i++) {
            if (i >= this.listView.getChildCount())
                return;
            View child = this.listView.getChildAt(i);
            if (isViewHit(motionEvent, child)) {
                // Adapter position is the first visible index plus the child offset
                if (this.listView.onItemLongClickListener != null)
                    this.listView.onItemLongClickListener.onItemLongClick(this.listView, child, 1 + (i + this.listView.leftViewIndex), this.listView.adapter.getItemId(i + (1 + this.listView.leftViewIndex)));
                return;
            }
        }
    }

    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        synchronized (this.listView) {
            // The cast truncates toward zero, so a 0.8 px step adds nothing and -1.6 px adds -1;
            // the lock is the same monitor HorizontalListViewObserver holds while it sets
            // dataChanged.
            this.listView.nextX += (int) distanceX;
        }
        this.listView.requestLayout();
        return true;
    }

    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        for (int i = 0; i < this.listView.getChildCount(); i++) {
            View child = this.listView.getChildAt(i);
            if (isViewHit(motionEvent, child)) {
                // Example: with leftViewIndex 4, the third child (i 2) is reported as position 7,
                // and its id is getItemId(7).
                if (this.listView.onItemClickListener != null)
                    this.listView.onItemClickListener.onItemClick(this.listView, child, 1 + (i + this.listView.leftViewIndex), this.listView.adapter.getItemId(1 + (i + this.listView.leftViewIndex)));
                if (this.listView.onItemSelectedListener != null)
                    this.listView.onItemSelectedListener.onItemSelected(this.listView, child, 1 + (i + this.listView.leftViewIndex), this.listView.adapter.getItemId(1 + (i + this.listView.leftViewIndex)));
                break;
            }
        }
        // Returns true even when no child was hit, so the tap counts as handled either way.
        return true;
    }
}
