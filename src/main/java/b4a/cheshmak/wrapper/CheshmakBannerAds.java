/*
 * Wraps a Cheshmak banner as a B4A view. Initialize creates the banner for the current activity
 * and makes it the wrapped object. It then attaches a callback that turns SDK banner events into
 * B4A event names.
 */
package b4a.cheshmak.wrapper;

import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import me.cheshmak.android.sdk.advertise.BannerCallback;
import me.cheshmak.android.sdk.advertise.CheshmakBannerAd;

@BA.ShortName("CheshmakBannerAds")
@BA.ActivityObject
public class CheshmakBannerAds extends ViewWrapper<CheshmakBannerAd> {

	@Override
	public void Initialize(final BA ba, String EventName) {
		CheshmakBannerAd ad = new CheshmakBannerAd(ba.activity);
		setObject(ad);
		super.Initialize(ba, EventName);

		// Lower-cased because B4A matches event subs by lower-case name; for example, EventName
		// "Banner" raises banner_on_loaded.
		final String eventName = EventName.toLowerCase(BA.cul);
		ad.setCallback(new BannerCallback() {

			@Override
			public void onAdOpened() {
				// Opening is only logged, not raised as a B4A event.
				Log.d("Cheshmak", eventName + "_on_opened");
			}

			@Override
			public void onAdLoaded() {
				ba.raiseEvent(CheshmakBannerAds.this.getObject(), eventName + "_on_loaded");
			}
		});
	}

}
