/* Stand-in for the Facebook Audience Network SDK (no ad service here): what native and native banner ads share.
 * A filled ad carries the texts of a test ad. */
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    final String placementId;
    NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.post(() -> AdSettings.report(this, placementId, listener));
    }

    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return "Test advertiser";
    }

    public String getAdSocialContext() {
        return "Test ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
