/*
 * Checks the ad helpers in Custom and BannerAdsOptimization against the placements marked as
 * filled in AdSettings.FILLED and MobileAds.FILLED. Each test picks which placement fills, calls a
 * helper with a fresh container and idles the main looper so posted load results arrive. It then
 * inspects the view the helper added. Google ad sizes are read from the "adSize" field by
 * reflection, so renaming that field breaks these assertions.
 */
package com.garvaria.backgroundchangerofphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.ads.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Application context shared by every container and helper call in this class.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void noAdFills() {
        // Cleared before each test so only placements a test adds itself will fill.
        AdSettings.FILLED.clear();
        MobileAds.FILLED.clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The container starts with one placeholder child. Two children after the call mean the helper
     * appended an ad view; one child means it replaced what was there.
     */
    RelativeLayout bannerAdd() {
        RelativeLayout container = new RelativeLayout(context);
        container.addView(new View(context));
        BannerAdsOptimization.BannerAdd(context, container);
        idle();
        return container;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void bannerChainFallsBackInOrder() {
        RelativeLayout container = bannerAdd();
        assertEquals(2, container.getChildCount());
        assertTrue(container.getChildAt(1) instanceof Banner);

        AdSettings.FILLED.add(Custom.facebook_Banner);
        // With only the Facebook banner placement filled, its AdView is expected instead.
        assertTrue(bannerAdd().getChildAt(1) instanceof com.facebook.ads.AdView);

        AdSettings.FILLED.clear();
        // With only the native banner placement filled, the added view must show the ad's title,
        // social context, sponsored label and call-to-action text. It must also hold an
        // AdChoicesView as the first child of ad_choices_container.
        AdSettings.FILLED.add(Custom.facebook_Banner_Native);
        View nativeBanner = bannerAdd().getChildAt(1);
        assertEquals("Test advertiser", text(nativeBanner, R.id.native_ad_title));
        assertEquals("Test ad", text(nativeBanner, R.id.native_ad_social_context));
        assertEquals("Sponsored", text(nativeBanner, R.id.native_ad_sponsored_label));
        assertEquals("Install", text(nativeBanner, R.id.native_ad_call_to_action));
        assertTrue(((ViewGroup) nativeBanner.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);

        AdSettings.FILLED.clear();
        // With only the Google banner filled, the container must end with a single child of size
        // SMART_BANNER. This branch replaces the placeholder rather than appending after it.
        MobileAds.FILLED.add(Custom.google_Banner);
        container = bannerAdd();
        assertEquals(1, container.getChildCount());
        assertSame(AdSize.SMART_BANNER, ReflectionHelpers.getField(container.getChildAt(0), "adSize"));
    }

    @Test
    public void nativeAdBindsLayoutOrFallsBackToLargeBanner() {
        // With nothing filled, the native ad fails and a Google AdView of size LARGE_BANNER must
        // be added in its place.
        LinearLayout container = new LinearLayout(context);
        Custom.loadNativeAd(context, R.layout.native_ad_layout, container);
        idle();
        assertSame(AdSize.LARGE_BANNER, ReflectionHelpers.getField(container.getChildAt(0), "adSize"));

        AdSettings.FILLED.add(Custom.facebook_native);
        container = new LinearLayout(context);
        Custom.loadNativeAd(context, R.layout.native_ad_layout, container);
        idle();
        View ad = container.getChildAt(0);
        // The view put in the container must be the same object held in the static Custom.adView.
        assertSame(Custom.adView, ad);
        assertEquals("Test advertiser", text(ad, R.id.native_ad_title));
        assertEquals("Test ad body", text(ad, R.id.native_ad_body));
        assertEquals("Install", text(ad, R.id.native_ad_call_to_action));
        assertTrue(((ViewGroup) ad.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
    }

    @Test
    public void googleBannerRectAddsMediumRectangle() {
        LinearLayout container = new LinearLayout(context);
        // No idle follows this call: the MEDIUM_RECTANGLE AdView must already be in the container
        // when the helper returns.
        Custom.google_banner_rect(context, container);
        assertSame(AdSize.MEDIUM_RECTANGLE, ReflectionHelpers.getField((AdView) container.getChildAt(0), "adSize"));
    }

    @Test
    public void networkIsAvailableOnlyWhenActiveAndConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(Custom.isNetworkAvailable(context));
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(Custom.isNetworkAvailable(context));
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(Custom.isNetworkAvailable(context));
    }
}
