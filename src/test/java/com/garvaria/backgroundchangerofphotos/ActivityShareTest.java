/*
 * Runs the flow from picking a photo, through saving in the editor, to the share screen under
 * Robolectric. Ads decide their fill from the static sets AdSettings.FILLED and MobileAds.FILLED,
 * so every test clears both first. saveAndRunAds idles the main looper so posted ad results and
 * dismissals run before it checks which activity SecondEdit started.
 */
package com.garvaria.backgroundchangerofphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.garvaria.backgroundchangerofphotos.Activity.ActivityShare;
import com.garvaria.backgroundchangerofphotos.Activity.SecondEdit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ActivityShareTest {

    @Before
    public void noAdFills() {
        // With both sets empty no placement fills; Facebook loads then report AdError.NO_FILL, the
        // path the first test follows.
        com.facebook.ads.AdSettings.FILLED.clear();
        com.google.android.gms.ads.MobileAds.FILLED.clear();
    }

    /** Picks a photo, saves it in the editor, lets the ads run and returns the share screen's intent. */
    static Intent saveAndRunAds(SecondEdit editor) {
        editor.findViewById(R.id.save).performClick();
        // Ad load results and interstitial dismissals are posted to the main looper. Without this
        // idle, no ad callback runs and no next activity is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(ActivityShare.class.getName(), next.getComponent().getClassName());
        // The editor must pass an int extra "key" equal to 1. The 0 here is only the default
        // returned when the extra is absent, so a missing extra fails the check.
        assertEquals(1, next.getIntExtra("key", 0));
        assertTrue(editor.isFinishing());
        return next;
    }

    @Test
    public void saveWithEveryAdFailingSharesSavedImage() throws Exception {
        // openEditor picks a 40 by 30 photo; the save is expected to go through to sharing even
        // though every ad fails.
        Intent next = saveAndRunAds(HomeActivityTest.openEditor(40, 30));
        ActivityShare share = Robolectric.buildActivity(ActivityShare.class, next).setup().get();
        // 40 is the picked width, so the share screen is expected to show the saved file at its
        // full width.
        assertEquals(40, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.shareImage)).getDrawable()).getBitmap().getWidth());

        share.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The stream Uri must come from the same static path the share screen displays.
        assertEquals(Uri.fromFile(new File(SecondEdit.Str_finalPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void closedInterstitialOfEitherNetworkLeadsToShare() throws Exception {
        // Filling only the Facebook interstitial placement makes its load succeed.
        // InterstitialAd.show reports the ad as displayed and posts an immediate dismissal, which
        // must still lead to the share screen.
        com.facebook.ads.AdSettings.FILLED.add(Custom.facebook_Interstitial);
        saveAndRunAds(HomeActivityTest.openEditor(40, 30));
        assertTrue(loaded("FB"));

        com.facebook.ads.AdSettings.FILLED.clear();
        // The Facebook set is cleared first so only the Google interstitial fills.
        com.google.android.gms.ads.MobileAds.FILLED.add(Custom.google_Interstitial);
        saveAndRunAds(HomeActivityTest.openEditor(40, 30));
        assertTrue(loaded("AM"));
    }

    /**
     * Returns true if any log entry under the tag is exactly "Add Loaded", and false when the tag
     * has no such entry or no entries at all.
     */
    static boolean loaded(String network) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(network)) {
            if (item.msg.equals("Add Loaded")) {
                return true;
            }
        }
        return false;
    }
}
