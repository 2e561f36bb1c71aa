/*
 * Runnable that moves from the splash screen to MainActivity only if the screen's
 * interstitialReady flag is set. It clears the flag before starting the activity, so any later
 * check of that flag finds it false; when the flag is already false, it does nothing.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.Intent;

class SplashAdDelayTask implements Runnable {
    final SplashAdListener listener;

    SplashAdDelayTask(SplashAdListener listener) {
        this.listener = listener;
    }

    public void run() {
        if (this.listener.screen.interstitialReady) {
            Intent intent = new Intent(this.listener.screen, MainActivity.class);
            this.listener.screen.interstitialReady = false;
            this.listener.screen.startActivity(intent);
            this.listener.screen.finish();
        }
    }
}
