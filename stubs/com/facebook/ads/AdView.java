/* Stand-in for the Facebook Audience Network SDK (no ad service here): a banner view. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    final String placementId;
    AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.post(() -> AdSettings.report(this, placementId, listener));
    }
}
