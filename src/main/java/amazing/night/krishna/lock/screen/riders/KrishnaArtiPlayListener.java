/*
 * Toggles the krishna arti clip on the shared Lock_Sound screen, using the button's tag ("PLAY" or
 * "PAUSE") as its state. Starting it pauses the other two streams and resets their buttons, so the
 * three play listeners keep one clip going at a time.
 */
package amazing.night.krishna.lock.screen.riders;

import android.view.View;

class KrishnaArtiPlayListener implements View.OnClickListener {
    final Lock_Sound lockSound;

    KrishnaArtiPlayListener(final Lock_Sound lockSound) {
        this.lockSound = lockSound;
    }

    @Override
    public void onClick(final View view) {
        // The tag must be set before the first click, since getTag() returning null would throw
        // here.
        if (lockSound.krishnaArtiButton.getTag().equals("PLAY")) {
            lockSound.soundPool.pause(lockSound.govindStreamId);
            lockSound.soundPool.pause(lockSound.hareKrishnaStreamId);
            lockSound.govindButton.setTag("PLAY");
            lockSound.hareKrishnaButton.setTag("PLAY");
            lockSound.krishnaArtiButton.setTag("PAUSE");
            lockSound.krishnaArtiButton.setBackgroundResource(R.drawable.btn_pause);
            lockSound.govindButton.setBackgroundResource(R.drawable.btn_play);
            lockSound.hareKrishnaButton.setBackgroundResource(R.drawable.btn_play);
            // Plays once (loop 0) at normal rate 1f with priority 1; the returned stream id is
            // kept so the PAUSE branch can pause this exact stream.
            lockSound.krishnaArtiStreamId = lockSound.soundPool.play(lockSound.krishnaArtiSoundId, lockSound.volume, lockSound.volume, 1, 0, 1f);
        } else if (lockSound.krishnaArtiButton.getTag().equals("PAUSE")) {
            lockSound.krishnaArtiButton.setTag("PLAY");
            lockSound.krishnaArtiButton.setBackgroundResource(R.drawable.btn_play);
            lockSound.soundPool.pause(lockSound.krishnaArtiStreamId);
            // The old sample is unloaded and loaded afresh; the next play starts a new stream from
            // the clip's beginning.
            lockSound.soundPool.unload(lockSound.krishnaArtiSoundId);
            lockSound.krishnaArtiSoundId = lockSound.soundPool.load(lockSound, R.raw.krishnaarti, 1);
        }
    }
}
