/*
 * Feeds a list of ScreenData into list rows, reusing inflated row views through a BottomViewHolder
 * kept in each row's tag. Icons load through MainActivity's shared imageLoader, and labels come
 * from each item's app name.
 */
package amazing.night.krishna.lock.screen.riders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The bottom strip lists ScreenData items, showing each one's icon and app name.
 */
class BottomIconAdapter extends ArrayAdapter {
	ArrayList items = new ArrayList<>();
	int layoutRes;
	Context context;

	public BottomIconAdapter(MainActivity mainActivity, Context context,
			int layoutRes, ArrayList items) {
		super(context, layoutRes, items);
		this.mainActivity = mainActivity;
		this.layoutRes = layoutRes;
		this.context = context;
		this.items = items;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = ((Activity) context).getLayoutInflater().inflate(
					layoutRes, parent, false);
			// The holder is stored in MainActivity.viewHolderBottom, one shared field, so every
			// getView call overwrites it before filling the row.
			this.mainActivity.viewHolderBottom = new BottomViewHolder();
			this.mainActivity.viewHolderBottom.icon = ((ImageView) convertView
					.findViewById(R.id.bottom_icon));
			this.mainActivity.viewHolderBottom.label = ((TextView) convertView
					.findViewById(R.id.bottom_name));

			convertView.setTag(this.mainActivity.viewHolderBottom);
		} else {
			// A recycled row already carries its holder in the tag, so the findViewById lookups
			// are not repeated.
			this.mainActivity.viewHolderBottom = (BottomViewHolder) convertView.getTag();
		}
		// items is the same list handed to the superclass, so position indexes the same element in
		// both.
		ScreenData item = (ScreenData) items.get(position);

		this.mainActivity.imageLoader.displayImage(item.getIconUrl(),
				this.mainActivity.viewHolderBottom.icon);
		this.mainActivity.viewHolderBottom.label.setText(item.getAppName());
		return convertView;
	}

	final MainActivity mainActivity;
}
