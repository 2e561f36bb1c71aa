/*
 * Renders exit-page rows from ScreenData and gives each icon a pulsing scale animation that never
 * stops. The constructor stores the item list in MainActivity.sideLinks, and getView reads rows
 * from that field rather than from a field of its own. MainActivity and this adapter therefore
 * share one list, so clearing or replacing sideLinks elsewhere changes what the rows draw from.
 */
package amazing.night.krishna.lock.screen.riders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class ExitAdapter extends ArrayAdapter {
	public ExitAdapter(MainActivity mainActivity, Context context, int layoutRes,
			ArrayList items) {
		super(context, layoutRes, items);
		this.mainActivity = mainActivity;
		this.layoutRes = layoutRes;
		this.context = context;
		this.mainActivity.sideLinks = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = ((Activity) context).getLayoutInflater().inflate(
					layoutRes, parent, false);
			// The holder is kept in MainActivity.viewHolderExit, one shared field that each
			// getView call overwrites.
			this.mainActivity.viewHolderExit = new ExitAppViewHolder();
			this.mainActivity.viewHolderExit.icon = ((ImageView) convertView
					.findViewById(R.id.exit_page_appicon));
			this.mainActivity.viewHolderExit.label = ((TextView) convertView
					.findViewById(R.id.exit_page_appname));

			convertView.setTag(this.mainActivity.viewHolderExit);
		} else {
			this.mainActivity.viewHolderExit = (ExitAppViewHolder) convertView
					.getTag();
		}
		// Pulsing icon animation
		Animation anim = new ScaleAnimation(1f, 0.9f, 1f, 0.9f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		// A new animation is built on every getView call, so a recycled row's icon swaps its old
		// pulse for a fresh one.
		this.mainActivity.viewHolderExit.icon.startAnimation(anim);
		// The icon scales from full size to 90% about its centre. It shrinks for 600 ms, grows
		// back for 600 ms under REVERSE, and repeats forever.
		anim.setDuration(600);
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);
		ScreenData item = (ScreenData) this.mainActivity.sideLinks.get(position);

		this.mainActivity.imageLoader.displayImage(item.getIconUrl(),
				this.mainActivity.viewHolderExit.icon);
		this.mainActivity.viewHolderExit.label.setText(item.getAppName());
		return convertView;
	}

	int layoutRes;
	Context context;
	final MainActivity mainActivity;
}
