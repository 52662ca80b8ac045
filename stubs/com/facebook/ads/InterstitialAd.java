/* Stand-in for the Facebook Audience Network SDK (no ad service here): a full-screen ad.
 * Shown, it is displayed and then dismissed, as when the user closes it at once. */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    final String placementId;
    InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.post(() -> AdSettings.report(this, placementId, listener));
    }

    public boolean show() {
        listener.onInterstitialDisplayed(this);
        AdSettings.post(() -> listener.onInterstitialDismissed(this));
        return true;
    }
}
