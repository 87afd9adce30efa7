/*
 * Thin B4A facade over static Cheshmak SDK calls: initialisation, switching advertisements on or
 * off, and ad test mode.
 */
package b4a.cheshmak.wrapper;

import anywheresoftware.b4a.BA;

import me.cheshmak.android.sdk.advertise.CheshmakAds;
import me.cheshmak.android.sdk.core.Cheshmak;

@BA.ShortName("Cheshmak")
public class B4aCheshmak {
	public void init(BA ba, String key) {
		// Binds the SDK to the app context first, then starts the tracker with the given key.
		Cheshmak.with(ba.context);
		Cheshmak.initTracker(key);
	}

	public void disableAdvertises() {
		Cheshmak.disableAdvertises();
	}

	public void enableAdvertises() {
		Cheshmak.enableAdvertises();
	}

	public void setTestMode() {
		CheshmakAds.setTestMode(true);
	}
}
