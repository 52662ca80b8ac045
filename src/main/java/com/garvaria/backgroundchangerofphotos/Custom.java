/*
 * Holds process-wide static state: ad placement and unit ids read by the ad helpers, several
 * bitmaps, and a selected position. isNetworkAvailable checks for a connected active network.
 * loadNativeAd requests a Facebook native ad; on success it inflates the caller's layout into the
 * container and animates it in, and on failure it falls back to google_banner. google_banner and
 * google_banner_rect each add an AdMob view for the large-banner unit before requesting it.
 */
package com.garvaria.backgroundchangerofphotos;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class Custom {

    /**
     * AdMob unit ids. google_large_Banner feeds both banner helpers below, and google_Banner feeds
     * the smart banner in BannerAdsOptimization.
     */
    public static String google_large_Banner="YOUR_ADMOB_LARGE_BANNER_UNIT_ID";
    public static String google_Interstitial="YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static String google_Banner="YOUR_ADMOB_BANNER_UNIT_ID";

    /**
     * Most recently inflated native ad layout; each successful loadNativeAd overwrites it, so it
     * refers to one ad at a time across all callers.
     */
    public static LinearLayout adView;

    public static String startApp_id="YOUR_STARTAPP_APP_ID";

    /**
     * Facebook placement ids: the two banner ids are read by BannerAdsOptimization, and
     * facebook_native by loadNativeAd.
     */
    public static String facebook_Banner_Native="YOUR_FACEBOOK_NATIVE_BANNER_PLACEMENT_ID";
    public static String facebook_Banner="YOUR_FACEBOOK_BANNER_PLACEMENT_ID";
    public static String facebook_native="YOUR_FACEBOOK_NATIVE_PLACEMENT_ID";
    public static String facebook_Interstitial="YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID";




    public static String more_apps="https://play.google.com/store/apps/developer?id=Sample+Studio";
    /**
     * These static bitmaps stay referenced for the life of the process until reassigned. Any class
     * can read or replace them, so writing one changes what every other reader sees.
     */
    public static Bitmap gallery_bitmap;
    public static int position;
    public static Bitmap camera_bitmap;
    public static Bitmap bitmap;
    public static Bitmap bm;
    public static Bitmap bitmap1;
    public static Bitmap bitmap2;
    public static Bitmap bmCut;
    public static Bitmap bIT;
    public static Bitmap Finalbitmap;

    /**
     * Returns false when getActiveNetworkInfo gives null, meaning no active network, and also when
     * a network exists but is not connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * The layout passed in must contain a LinearLayout with id ad_choices_container and views with
     * the native_ad ids used below. The inflated result is stored in the static adView before the
     * ids are looked up.
     */
    public static void loadNativeAd(final Context ctx, final int layout, final LinearLayout nativeAdContainer){

        final NativeAd nativeAd = new NativeAd(ctx, facebook_native);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load, show an AdMob banner instead

                google_banner(ctx,nativeAdContainer);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignore callbacks for any other ad
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Unregister last ad
                nativeAd.unregisterView();

                // Add adChoices icon
                    LayoutInflater inflater = LayoutInflater.from(ctx);

                    adView = (LinearLayout) inflater.inflate(layout, nativeAdContainer, false);
                    nativeAdContainer.addView(adView);
                    // Bounces the whole container down into place over 2000 ms once the ad view
                    // has been added.
                    YoYo.with(Techniques.BounceInDown).duration(2000).playOn(nativeAdContainer);

                    LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(ctx, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView, 0);



                AdIconView nativeAdIcon =  adView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
// Set the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

// Create a list of clickable views
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);

// Register the Title and CTA button to listen for clicks.
                nativeAd.registerViewForInteraction(
                        adView,nativeAdMedia,
                        nativeAdIcon,
                        clickableViews);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }



    /**
     * Fallback for loadNativeAd. The view is added to the container before the request, so it is
     * in the layout while loading. It has no listener, so a failure here goes no further.
     */
    public static void google_banner(Context context,LinearLayout nativeAdContainer) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(google_large_Banner);
        adView.setAdSize(AdSize.LARGE_BANNER);
        nativeAdContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Same as google_banner but with the 300x250 MEDIUM_RECTANGLE size, still using the
     * google_large_Banner unit id.
     */
    public static void google_banner_rect(Context context,LinearLayout nativeAdContainer) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(google_large_Banner);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        nativeAdContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
