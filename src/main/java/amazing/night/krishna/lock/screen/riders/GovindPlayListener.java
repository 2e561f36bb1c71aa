/*
 * Toggles the govind clip on the shared Lock_Sound screen, using the button's tag ("PLAY" or
 * "PAUSE") as its state. Starting it pauses the other two streams and resets their buttons, so the
 * three play listeners keep one clip going at a time.
 */
package amazing.night.krishna.lock.screen.riders;

import android.view.View;

class GovindPlayListener implements View.OnClickListener {
    final Lock_Sound lockSound;

    GovindPlayListener(final Lock_Sound lockSound) {
        this.lockSound = lockSound;
    }

    @Override
    public void onClick(final View view) {
        // The tag must be set before the first click, since getTag() returning null would throw
        // here.
        if (lockSound.govindButton.getTag().equals("PLAY")) {
            lockSound.soundPool.pause(lockSound.krishnaArtiStreamId);
            lockSound.soundPool.pause(lockSound.hareKrishnaStreamId);
            lockSound.krishnaArtiButton.setTag("PLAY");
            lockSound.hareKrishnaButton.setTag("PLAY");
            lockSound.govindButton.setTag("PAUSE");
            lockSound.krishnaArtiButton.setBackgroundResource(R.drawable.btn_play);
            lockSound.govindButton.setBackgroundResource(R.drawable.btn_pause);
            lockSound.hareKrishnaButton.setBackgroundResource(R.drawable.btn_play);
            // Plays once (loop 0) at normal rate 1f with priority 1; the returned stream id is
            // kept so the PAUSE branch can target it.
            lockSound.govindStreamId = lockSound.soundPool.play(lockSound.govindSoundId, lockSound.volume, lockSound.volume, 1, 0, 1f);
        } else if (lockSound.govindButton.getTag().equals("PAUSE")) {
            lockSound.govindButton.setTag("PLAY");
            lockSound.govindButton.setBackgroundResource(R.drawable.btn_play);
            lockSound.soundPool.pause(lockSound.govindStreamId);
            // The old sample is unloaded and loaded afresh; the next play starts a new stream from
            // the clip's beginning.
            lockSound.soundPool.unload(lockSound.govindSoundId);
            lockSound.govindSoundId = lockSound.soundPool.load(lockSound, R.raw.govind, 1);
        }
    }
}
