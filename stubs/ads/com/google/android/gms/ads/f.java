package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for Google's ads SDK (under the name that the app calls): an interstitial. A load
 * always succeeds on the main thread; showing it closes it at once.
 */
public class f {
	private final Handler mainHandler;
	private a_2 listener = new a_2();
	private String adUnitId;
	private boolean loaded;

	public f(Context context) {
		mainHandler = new Handler(context.getMainLooper());
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Sets the listener. */
	public void a(a_2 listener) {
		this.listener = listener;
	}

	/** Loads an ad, then reports it loaded. */
	public void a(d request) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				listener.b();
			}
		});
	}

	/** Whether an ad is loaded. */
	public boolean d() {
		return loaded;
	}

	/** Shows the loaded ad, which the user closes at once. */
	public void f() {
		loaded = false;
		listener.a();
	}
}
