// Stand-in for the Cheshmak ad SDK's tracker (not on Maven Central), plain: it keeps the
// context, the app key and whether ads are on.
package me.cheshmak.android.sdk.core;

import android.content.Context;

public class Cheshmak {
	public static Context context;
	public static String trackerKey;
	public static boolean advertisesEnabled = true;

	public static void with(Context c) {
		context = c;
	}

	public static void initTracker(String key) {
		if (context == null)
			throw new IllegalStateException("Cheshmak.with must come first");
		trackerKey = key;
	}

	public static void disableAdvertises() {
		advertisesEnabled = false;
	}

	public static void enableAdvertises() {
		advertisesEnabled = true;
	}
}
