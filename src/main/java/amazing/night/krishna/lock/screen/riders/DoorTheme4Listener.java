/*
 * Click handler that saves door theme 4 under the "doortheme" preference, shows a short toast and
 * closes the Lock_theme screen.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class DoorTheme4Listener implements View.OnClickListener {
    final Lock_theme lockTheme;

    DoorTheme4Listener(final Lock_theme lockTheme) {
        this.lockTheme = lockTheme;
    }

    @Override
    public void onClick(final View view) {
        final SharedPreferences.Editor editor = lockTheme.preferences.edit();
        editor.putInt("doortheme", 4);
        // commit() writes synchronously, so the value is on disk before finish() below.
        editor.commit();
        Toast.makeText(lockTheme, "Theme Selected", Toast.LENGTH_SHORT).show();
        lockTheme.finish();
    }
}
