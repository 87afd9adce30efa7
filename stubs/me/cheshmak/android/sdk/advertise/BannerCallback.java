// Stand-in for the Cheshmak SDK's banner callback (not on Maven Central).
package me.cheshmak.android.sdk.advertise;

public interface BannerCallback {
	void onAdOpened();

	void onAdLoaded();
}
