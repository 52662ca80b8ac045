/*
 * Shows a banner in a given RelativeLayout by trying ad networks in turn, with each failure
 * starting the next request. The order is a Facebook banner, then a Facebook native banner drawn
 * into an inflated layout, then an AdMob smart banner, and last a StartApp banner. Each stage adds
 * its view only from a load callback, apart from StartApp, which is added directly on AdMob
 * failure. BannerAdd is the public entry, and NativeBannerAdd is reached only from its error
 * callback. Exceptions thrown while setting up a stage are caught and dropped, which ends the
 * chain at that stage.
 */
package com.garvaria.backgroundchangerofphotos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannerAdsOptimization {

    /**
     * Entry point. The container should already sit in a layout, because views are added to it
     * later from ad callbacks. The placement id comes from Custom.facebook_Banner, with a banner
     * size 50 dp tall.
     */
    public static void BannerAdd(final Context context, final RelativeLayout BannerContainer) {
        try {
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, Custom.facebook_Banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            adView.setAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Fall back to a native banner
                    NativeBannerAdd(context, BannerContainer);

                }

                // Adding the view only after a successful load means a failed Facebook banner
                // leaves nothing in the container.
                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                    BannerContainer.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            // Request an ad
            adView.loadAd();
        }catch (Exception e){}
    }

    /**
     * Second stage, called only from BannerAdd's error callback; it builds the native banner's UI
     * itself from R.layout.an_small_netive_banner_add.
     */
    private static void NativeBannerAdd(final Context context, final RelativeLayout BannerContainer) {
        try {


            final NativeBannerAd nativeBannerAd= new NativeBannerAd(context, Custom.facebook_Banner_Native);
            nativeBannerAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load, try an AdMob banner instead
                    try {
                        // AdMob stage, using Custom.google_Banner with SMART_BANNER size, which
                        // sizes the banner to the screen width.
                        final AdView adView =new AdView(context);
                        adView.setAdSize(AdSize.SMART_BANNER);
                        adView.setAdUnitId(Custom.google_Banner);
                        adView.loadAd(new AdRequest.Builder().build());
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    // Clears the container before adding, so any view left by an
                                    // earlier stage is replaced and only the AdMob banner remains.
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(adView);
                                }catch (Exception ex){ex.printStackTrace();}
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                // Last stage: a StartApp Banner is added without clearing the
                                // container and without a listener, so no further fallback
                                // follows.
                                Banner banner = new Banner(context);
                                BannerContainer.addView(banner);
                            }
                        });
                    }catch (Exception e){}
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ignore callbacks for any other ad
                    if (nativeBannerAd == null || nativeBannerAd != ad) {
                        return;
                    }
                    // Unregister last ad
                    nativeBannerAd.unregisterView();
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Inflated with attachToRoot false so the LinearLayout itself is returned,
                    // then added explicitly. The layout must hold every id looked up below, or
                    // findViewById returns null and the calls that follow throw.
                    LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.an_small_netive_banner_add, BannerContainer, false);
                    BannerContainer.addView(adView);

                    // Add the AdChoices icon
                    RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                    AdChoicesView adChoicesView = new AdChoicesView(context, nativeBannerAd, true);
                    adChoicesContainer.addView(adChoicesView, 0);

                    // Create native UI using the ad metadata.
                    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                    AdIconView nativeAdIcon =  adView.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                    // Setting the Text.
                    nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space, so the row does not
                    // shift when the ad has no call to action.
                    nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
                    nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
                    sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

                    // Clickable areas of the ad
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);

                    // Register the Title and CTA button to listen for clicks.
                    nativeBannerAd.registerViewForInteraction(
                            adView,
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
            nativeBannerAd.loadAd();

        }catch (Exception e){}
    }

}
