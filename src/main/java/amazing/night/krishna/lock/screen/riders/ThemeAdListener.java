/*
 * Callback object for MainActivity: its no-argument a() opens Lock_theme and then calls
 * MainActivity.reloadAds(), while a(int) and b() do nothing.
 */
package amazing.night.krishna.lock.screen.riders;

import android.content.Intent;

class ThemeAdListener extends com.google.android.gms.ads.a_2 {
	ThemeAdListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	 @Override
	 public void a(int errorCode) {
	    }

	    @Override
	    public void a() {
	        this.mainActivity.startActivity(new Intent(this.mainActivity.getApplicationContext(), Lock_theme.class));
	        this.mainActivity.reloadAds();
	    }

		@Override
		public void b() {
			
		}
		
		final MainActivity mainActivity;



}
