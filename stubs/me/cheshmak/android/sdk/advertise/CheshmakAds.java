// Stand-in for the Cheshmak SDK's ad settings (not on Maven Central), plain.
package me.cheshmak.android.sdk.advertise;

public class CheshmakAds {
	public static boolean testMode;

	public static void setTestMode(boolean on) {
		testMode = on;
	}
}
