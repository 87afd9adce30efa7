// Stand-in for the Cheshmak SDK's banner (not on Maven Central), plain: an empty view that
// reports loaded, on the main thread, once it is given a callback.
package me.cheshmak.android.sdk.advertise;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class CheshmakBannerAd extends View {
	public CheshmakBannerAd(Context context) {
		super(context);
	}

	public void setCallback(final BannerCallback callback) {
		new Handler(Looper.getMainLooper()).post(callback::onAdLoaded);
	}
}
