/*
 * Stand-in for the ad library's listener, which is not served here: the callback that the app
 * overrides. The stand-in InterstitialAd never loads an ad, so it is never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
