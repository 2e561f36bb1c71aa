package amazing.night.krishna.lock.screen.riders;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * Opens the store page of a tapped promoted link: a grid or list item, or the first link of the
 * other lock box.
 */
class LinkClickListener implements View.OnClickListener, AdapterView.OnItemClickListener {
	LinkClickListener(MainActivity mainActivity, ArrayList links) {
		this.mainActivity = mainActivity;
		this.links = links;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes links directly, so the adapter must show links in the same order.
		openStore(((ScreenData) links.get(position)).getPackageName());
	}

	@Override
	public void onClick(View v) {
		// The lock box stands for the first link only; links must hold at least one entry.
		openStore(((ScreenData) links.get(0)).getPackageName());
	}

	// The store app first, its web page when no store app is there
	private void openStore(String packageName) {
		// The market: scheme opens the store app. With nothing to handle it, startActivity throws
		// and the web page is opened instead.
		try {
			mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException anfe) {
			mainActivity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	final MainActivity mainActivity;
	final ArrayList links;
}
