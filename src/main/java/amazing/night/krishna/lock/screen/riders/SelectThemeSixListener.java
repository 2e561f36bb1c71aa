/*
 * Click handler for Lock_Background that stores 6 under the "selecttheme" key in the activity's
 * preferences, shows a short "Background Selected" toast and finishes the activity.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class SelectThemeSixListener implements View.OnClickListener {
    final Lock_Background activity;

    SelectThemeSixListener(Lock_Background activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        SharedPreferences.Editor localEditor = this.activity.preferences.edit();
        localEditor.putInt("selecttheme", 6);
        // commit writes synchronously, so the value is saved before finish runs; its boolean
        // result is ignored.
        localEditor.commit();
        Toast.makeText(this.activity.getApplicationContext(), "Background Selected", Toast.LENGTH_SHORT).show();
        this.activity.finish();
    }
}
