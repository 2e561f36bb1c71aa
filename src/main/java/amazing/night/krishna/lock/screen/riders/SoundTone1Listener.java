/*
 * Selects tone 1: marks only the first check button, saves 1 under "soundselect", shows a toast
 * and closes the Lock_Sound screen.
 */
package amazing.night.krishna.lock.screen.riders;

import android.view.View;
import android.widget.Toast;

class SoundTone1Listener implements View.OnClickListener {
    final Lock_Sound lockSound;

    SoundTone1Listener(final Lock_Sound lockSound) {
        this.lockSound = lockSound;
    }

    @Override
    public void onClick(final View view) {
        lockSound.toneOneCheck.setBackgroundResource(R.drawable.chek);
        lockSound.toneTwoCheck.setBackgroundResource(R.drawable.unchek);
        lockSound.toneThreeCheck.setBackgroundResource(R.drawable.unchek);
        lockSound.toneEditor = lockSound.preferences.edit();
        lockSound.toneEditor.putInt("soundselect", 1);
        // commit() writes synchronously before finish(); SoundToggleListener reads this value back
        // to draw the matching check mark.
        lockSound.toneEditor.commit();
        Toast.makeText(lockSound.getApplicationContext(), "Tone Selected", Toast.LENGTH_SHORT).show();
        lockSound.finish();
    }
}
