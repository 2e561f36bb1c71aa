/*
 * Load-complete callback for a SoundPool whose body is empty, so the sample id and status of every
 * load are discarded.
 */
package amazing.night.krishna.lock.screen.riders;

import android.media.SoundPool;

class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    final Lock_Sound activity;

    SoundLoadListener(Lock_Sound activity) {
        this.activity = activity;
    }

    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
    }
}
