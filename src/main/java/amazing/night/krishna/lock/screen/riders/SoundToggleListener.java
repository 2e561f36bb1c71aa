/*
 * Flips the "sound" boolean preference on each click and redraws the switch and the three tone
 * check buttons to match. When the stored value is true, which is also the default when absent,
 * the click writes false, shows switch_on and enables the checks; otherwise it writes true, shows
 * switch_off, disables the checks and clears all three marks.
 */
package amazing.night.krishna.lock.screen.riders;

import android.view.View;

class SoundToggleListener implements View.OnClickListener {
    final Lock_Sound lockSound;

    SoundToggleListener(final Lock_Sound lockSound) {
        this.lockSound = lockSound;
    }

    @Override
    public void onClick(final View view) {
        if (lockSound.preferences.getBoolean("sound", true)) {
            lockSound.soundSwitch.setBackgroundResource(R.drawable.switch_on);
            // A fresh editor is stored in soundEditor on each click, and commit() writes
            // synchronously, so the next click reads the flipped value.
            lockSound.soundEditor = lockSound.preferences.edit();
            lockSound.soundEditor.putBoolean("sound", false);
            lockSound.soundEditor.commit();
            lockSound.toneOneCheck.setEnabled(true);
            lockSound.toneTwoCheck.setEnabled(true);
            lockSound.toneThreeCheck.setEnabled(true);

            // Values 1 to 3 mark one check; any other value, including the default 0 when nothing
            // is saved, clears all three. For example, 2 marks only toneTwoCheck and leaves the
            // other two backgrounds as they were.
            lockSound.selectedTone = lockSound.preferences.getInt("soundselect", 0);
            if (lockSound.selectedTone == 1) {
                lockSound.toneOneCheck.setBackgroundResource(R.drawable.chek);
            } else if (lockSound.selectedTone == 2) {
                lockSound.toneTwoCheck.setBackgroundResource(R.drawable.chek);
            } else if (lockSound.selectedTone == 3) {
                lockSound.toneThreeCheck.setBackgroundResource(R.drawable.chek);
            } else {
                lockSound.toneOneCheck.setBackgroundResource(R.drawable.unchek);
                lockSound.toneTwoCheck.setBackgroundResource(R.drawable.unchek);
                lockSound.toneThreeCheck.setBackgroundResource(R.drawable.unchek);
            }
        } else {
            lockSound.soundSwitch.setBackgroundResource(R.drawable.switch_off);
            lockSound.soundEditor = lockSound.preferences.edit();
            lockSound.soundEditor.putBoolean("sound", true);
            lockSound.soundEditor.commit();
            lockSound.toneOneCheck.setEnabled(false);
            lockSound.toneTwoCheck.setEnabled(false);
            lockSound.toneThreeCheck.setEnabled(false);
            lockSound.toneOneCheck.setBackgroundResource(R.drawable.unchek);
            lockSound.toneTwoCheck.setBackgroundResource(R.drawable.unchek);
            lockSound.toneThreeCheck.setBackgroundResource(R.drawable.unchek);
        }
    }
}
