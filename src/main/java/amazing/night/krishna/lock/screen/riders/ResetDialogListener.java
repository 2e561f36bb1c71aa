/*
 * On click, empties MainActivity's sideLinks, exitLinks and featuredLinks in place, then dismisses
 * its exitDialog.
 */
package amazing.night.krishna.lock.screen.riders;

import android.view.View;

class ResetDialogListener implements View.OnClickListener {
	ResetDialogListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	 
	@Override
	public void onClick(View v) {	   
	        this.mainActivity.sideLinks.clear();
	        this.mainActivity.exitLinks.clear();
	        this.mainActivity.featuredLinks.clear();
	        this.mainActivity.exitDialog.dismiss();
	}

	final MainActivity mainActivity;
}
