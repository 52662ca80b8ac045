/* Stand-in for the Google Mobile Ads SDK (no ad service here): a full-screen ad.
 * Shown, it is opened and then closed, as when the user closes it at once. */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    String adUnitId;
    AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> MobileAds.report(adUnitId, listener));
    }

    public void show() {
        listener.onAdOpened();
        MobileAds.post(() -> listener.onAdClosed());
    }
}
