/*
 * Wraps a single requestLayout call on the list view in a Runnable, so that a relayout can be
 * posted to run later.
 */
package amazing.night.krishna.lock.screen.riders;

class HorizontalListViewLayoutTask implements Runnable {
    final HorizontalListView listView;

    HorizontalListViewLayoutTask(HorizontalListView listView) {
        this.listView = listView;
    }

    public void run() {
        this.listView.requestLayout();
    }
}
