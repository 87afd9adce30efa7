/*
 * Holds one Cheshmak interstitial ad for B4A. Initialize must run before isLoaded or show, because
 * both use the field it sets.
 */
package b4a.cheshmak.wrapper;

import anywheresoftware.b4a.BA;

import me.cheshmak.android.sdk.advertise.CheshmakInterstitialAd;

@BA.ShortName("cheshmakInterstitialAds")
public class cheshmakInterstitialAds {
    private CheshmakInterstitialAd cheshmakInterstitialAd;

    public void Initialize(BA ba){
        cheshmakInterstitialAd= new CheshmakInterstitialAd(ba.context);
    }

    public Boolean isLoaded(){
        return cheshmakInterstitialAd.isLoaded();
    }


    public void show(){
        cheshmakInterstitialAd.show();
    }
}
