package amazing.night.krishna.lock.screen.riders;

import android.view.View;

/**
 * "Yes" in the exit dialog: closes the dialog and leaves the app.
 */
class ExitCloseClickListener implements View.OnClickListener {
	ExitCloseClickListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		// Dismissing first keeps the dialog's window from outliving the activity that finish()
		// ends.
		this.mainActivity.exitDialog.dismiss();
		this.mainActivity.finish();
	}

	final MainActivity mainActivity;
}
