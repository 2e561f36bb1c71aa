package amazing.night.krishna.lock.screen.riders;

import android.view.View;

/**
 * "Vote 5 star" in the exit dialog: opens this app's store page, as the rate row does.
 */
class ExitRateClickListener implements View.OnClickListener {
	ExitRateClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		// Goes through the activity's own click handling for the rate row, so both buttons open
		// the same page.
		this.mainActivity.onClick(this.mainActivity.rateLayout);
	}

	final MainActivity mainActivity;
}
