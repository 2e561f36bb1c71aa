/*
 * Handles three callbacks of a_2 for Splash_Screen and shares its interstitialReady flag with
 * SplashAdDelayTask and SplashTimeoutTask. The no-argument a opens MainActivity and clears the
 * flag, a(int) schedules SplashAdDelayTask, and b calls interstitial.f() only while
 * interstitial.d() and the flag are both true.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.Intent;
import android.os.Handler;

class SplashAdListener extends com.google.android.gms.ads.a_2 {
    final Splash_Screen screen;

    SplashAdListener(Splash_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a() {
        if (screen.interstitialReady) {
            Intent intent = new Intent(this.screen, MainActivity.class);
            this.screen.interstitialReady = false;
            this.screen.startActivity(intent);
            this.screen.finish();
        }
    }

    @Override
    public void a(int errorCode) {
        // Move on to the main screen after a short delay when no ad is available
        new Handler().postDelayed(new SplashAdDelayTask(this), 3000L);
    }

    @Override
    public void b() {
        if ((this.screen.interstitial.d()) && (this.screen.interstitialReady)) {
            this.screen.interstitial.f();
        }
    }
}
