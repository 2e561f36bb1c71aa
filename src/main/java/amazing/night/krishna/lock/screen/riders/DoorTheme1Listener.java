/*
 * Click handler that saves door theme 1 under the "doortheme" preference, shows a short toast and
 * closes the Lock_theme screen.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class DoorTheme1Listener implements View.OnClickListener {
    final Lock_theme lockTheme;

    DoorTheme1Listener(final Lock_theme lockTheme) {
        this.lockTheme = lockTheme;
    }

    @Override
    public void onClick(final View view) {
        final SharedPreferences.Editor editor = lockTheme.preferences.edit();
        editor.putInt("doortheme", 1);
        // commit() writes synchronously, so the choice is stored before finish() runs.
        editor.commit();
        Toast.makeText(lockTheme, "Theme Selected", Toast.LENGTH_SHORT).show();
        // Of the five door listeners, themes 1, 3 and 5 make these two calls before finishing; 2
        // and 4 do not.
        lockTheme.ad.loadAd();
        lockTheme.ad.showAd();
        lockTheme.finish();
    }
}
