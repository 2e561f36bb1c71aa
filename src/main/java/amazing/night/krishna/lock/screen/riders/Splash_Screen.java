package amazing.night.krishna.lock.screen.riders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

@SuppressLint("NewApi")
public class Splash_Screen extends Activity {
	/**
	 * The interstitial's name is kept as it stands.
	 */
	com.google.android.gms.ads.f interstitial;
	boolean interstitialReady = false;
	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);
		
		
		interstitial = new com.google.android.gms.ads.f(Splash_Screen.this);
		interstitial.a(getString(R.string.Admob_interstitial));
		        
		   interstitial.a(new com.google.android.gms.ads.d().a());
		   // Set to true before any ad event: the first route to MainActivity clears it, so the others do nothing.
		   interstitialReady = true;
		   interstitial.a(new SplashAdListener(this));
		   
		   new Handler().postDelayed(new SplashTimeoutTask(this), 10000);
    }
			
}
