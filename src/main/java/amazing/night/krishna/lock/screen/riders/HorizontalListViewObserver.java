/*
 * Reacts to adapter changes for one HorizontalListView. onChanged sets its dataChanged flag while
 * holding the list view's monitor, then redraws and relayouts it. onInvalidated calls reset on it
 * before doing the same.
 */
package amazing.night.krishna.lock.screen.riders;

import android.database.DataSetObserver;

class HorizontalListViewObserver extends DataSetObserver {
    final HorizontalListView listView;

    HorizontalListViewObserver(HorizontalListView listView) {
        this.listView = listView;
    }

    public void onChanged() {
        synchronized (this.listView) {
            this.listView.dataChanged = true;
        }
        this.listView.invalidate();
        this.listView.requestLayout();
    }

    public void onInvalidated() {
        this.listView.reset();
        this.listView.invalidate();
        this.listView.requestLayout();
    }
}
