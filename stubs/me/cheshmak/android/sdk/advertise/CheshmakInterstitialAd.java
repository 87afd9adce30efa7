// Stand-in for the Cheshmak SDK's interstitial ad (not on Maven Central), plain: always
// loaded; show() shows nothing real and only counts.
package me.cheshmak.android.sdk.advertise;

import android.content.Context;

public class CheshmakInterstitialAd {
	public static int shown;

	public CheshmakInterstitialAd(Context context) {
	}

	public Boolean isLoaded() {
		return true;
	}

	public void show() {
		shown++;
	}
}
