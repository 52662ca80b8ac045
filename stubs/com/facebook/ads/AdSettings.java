/* Stand-in for the Facebook Audience Network SDK (no ad service here): the placements that fill.
 * Empty by default, so every load fails; only a test's own call adds to FILLED. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class AdSettings {
    public static final Set<String> FILLED = new HashSet<>();

    /** Reports a load later on the main looper, to the listener set by then. */
    static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    static void report(Ad ad, String placementId, AdListener listener) {
        if (FILLED.contains(placementId)) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, AdError.NO_FILL);
        }
    }
}
