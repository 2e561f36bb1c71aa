package amazing.night.krishna.lock.screen.riders;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches an exit-page row's icon and name views between getView calls.
 */
class ExitAppViewHolder {
	ImageView icon;
	TextView label;

}
