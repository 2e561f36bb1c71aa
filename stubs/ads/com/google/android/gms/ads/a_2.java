package com.google.android.gms.ads;

/**
 * Stand-in for Google's ads SDK (under the name that the app calls): the interstitial's listener.
 * Every callback is empty by default.
 */
public class a_2 {
	/** The ad was closed. */
	public void a() {
	}

	/** The ad failed to load. */
	public void a(int errorCode) {
	}

	/** The ad has loaded. */
	public void b() {
	}
}
