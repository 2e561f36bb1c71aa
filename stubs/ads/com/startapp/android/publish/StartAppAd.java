package com.startapp.android.publish;

import android.content.Context;

/**
 * Stand-in for StartApp's interstitial: a load always succeeds, and showing the ad closes it at
 * once.
 */
public class StartAppAd {
	private boolean loaded;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		loaded = true;
	}

	public void showAd() {
		loaded = false;
	}
}
