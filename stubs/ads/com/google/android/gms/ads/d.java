package com.google.android.gms.ads;

/**
 * Stand-in for Google's ads SDK (under the name that the app calls): builds an ad request.
 */
public class d {
	/** Builds the request. */
	public d a() {
		return this;
	}
}
