/* Stand-in for the Google Mobile Ads SDK (no ad service here): the ad units that fill.
 * Empty by default, so every load fails; only a test's own call adds to FILLED. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class MobileAds {
    public static final Set<String> FILLED = new HashSet<>();
    static final int ERROR_CODE_NO_FILL = 3;

    /** Reports a load later on the main looper, to the listener set by then. */
    static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    static void report(String adUnitId, AdListener listener) {
        if (listener == null) {
            return;
        }
        if (FILLED.contains(adUnitId)) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
