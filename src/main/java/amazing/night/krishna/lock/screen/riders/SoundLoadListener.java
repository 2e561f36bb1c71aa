package amazing.night.krishna.lock.screen.riders;

import android.media.SoundPool;

/**
 * Registered for SoundPool load events. Completion is ignored, so play calls do not wait for
 * loading to finish.
 */
class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final Lock_Sound activity;

    SoundLoadListener(Lock_Sound paramLock_Sound) {
        this.activity = paramLock_Sound;
    }

    public void onLoadComplete(SoundPool paramSoundPool, int paramInt1, int paramInt2) {
    }
}
