/*
 * Runnable that, if the splash screen's interstitialReady flag is set, clears it, starts
 * MainActivity and finishes the screen. Clearing the flag stops the other paths that test it from
 * starting MainActivity again.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.Intent;

class SplashTimeoutTask implements Runnable {
    final Splash_Screen screen;

    SplashTimeoutTask(Splash_Screen screen) {
        this.screen = screen;
    }

    public void run() {
        if (this.screen.interstitialReady) {
            Intent intent = new Intent(this.screen, MainActivity.class);
            this.screen.interstitialReady = false;
            this.screen.startActivity(intent);
            this.screen.finish();
        }
    }
}
