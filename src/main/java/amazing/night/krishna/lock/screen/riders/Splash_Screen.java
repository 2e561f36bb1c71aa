package amazing.night.krishna.lock.screen.riders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

@SuppressLint("NewApi")
public class Splash_Screen extends Activity {
	/**
	 * The interstitial's name is kept as it stands.
	 */
	com.google.android.gms.ads.f interstitial;
	boolean displayed = false;
	 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);
		
		
		interstitial = new com.google.android.gms.ads.f(Splash_Screen.this);
		interstitial.a(getString(R.string.Admob_interstitial));
		        
		   interstitial.a(new com.google.android.gms.ads.d().a());
		   // Set to true before any ad event, so both branches of the timer below behave the same.
		   displayed = true;
		   interstitial.a(new com.google.android.gms.ads.a_2() {
		  
		@Override
		public void b() {
			   try {
				Lock_List.status =1;
				
				Intent intent = new Intent(
						getApplicationContext(), MainActivity.class);					
				intent.putExtra("key", 1);
				startActivity(intent);
				finish();
				

			} catch (Exception e) {
			}
		    }              
		   });
		   
		   new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {			
				try {
					if (displayed) {
						
						final Intent intent = new Intent(
								getApplicationContext(), MainActivity.class);					
						intent.putExtra("key", 1);
						startActivity(intent);
						finish();
					} else {
						final Intent intent = new Intent(
								getApplicationContext(), MainActivity.class);					
						intent.putExtra("key", 1);
						startActivity(intent);
						finish();
					}
					

				} catch (Exception e) {
				}
			}
		}, 10000);
    }
			
}
