/*
 * Keeps a time view and a date view current: each broadcast it receives builds a ClockUpdater over
 * the same two views and has it update the display.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

/**
 * Refreshes the lock screen's time and date on every minute tick.
 */
public class TimeChangeReceiver extends BroadcastReceiver {
	private final TextView timeView, dateView;

	public TimeChangeReceiver(TextView timeView, TextView dateView) {
		this.timeView = timeView;
		this.dateView = dateView;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		new ClockUpdater(timeView, dateView).updateDisplay();
	}
}
