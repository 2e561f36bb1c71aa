/*
 * Caches a bottom-strip row's icon and name views between getView calls.
 */
package amazing.night.krishna.lock.screen.riders;

import android.widget.ImageView;
import android.widget.TextView;

class BottomViewHolder {
	ImageView icon;
	TextView label;

}
