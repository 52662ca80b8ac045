/*
 * Lets the user adjust an edited photo on the GPU, save it, and then move on to the share screen
 * after an interstitial ad. onCreate binds the views and loads the bitmap held in
 * AddBg.edit_bitmap into a GPUImageView. It then fills a horizontal strip of preset filters from
 * DataBinder. Five sliders map their progress to filter strengths. Each tool button shows one of
 * six hidden panels. Saving writes a timestamped JPEG under the public Pictures folder and records
 * its path in Constants.editedImagePath. Only then does the Facebook ad run, falling back to
 * AdMob, and either ad's outcome opens ActivityShare and finishes this screen.
 */
package com.garvaria.backgroundchangerofphotos.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sdsmdg.tastytoast.TastyToast;
import com.garvaria.backgroundchangerofphotos.BannerAdsOptimization;
import com.garvaria.backgroundchangerofphotos.Custom;
import com.garvaria.backgroundchangerofphotos.HomeActivity;
import com.garvaria.backgroundchangerofphotos.R;
import com.garvaria.backgroundchangerofphotos.SupportClass.CompressImage;
import com.garvaria.backgroundchangerofphotos.SupportClass.Constants;
import com.garvaria.backgroundchangerofphotos.SupportClass.DataBinder;
import com.garvaria.backgroundchangerofphotos.SupportClass.Filter;
import com.garvaria.backgroundchangerofphotos.SupportClass.FilterAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

import util.android.textviews.FontTextView;

@SuppressWarnings("ALL")
public class SecondEdit extends AppCompatActivity  implements FilterAdapter.FilterCallback, SeekBar.OnSeekBarChangeListener, GPUImageView.OnPictureSavedListener {
    /**
     * Kept as an Activity reference so anonymous listeners and the adapter can reach this screen;
     * the screen also serves as the FilterCallback.
     */
    Activity activity=SecondEdit.this;
    RecyclerView recyclerViewFilter;
    LinearLayoutManager linearLayoutManager;
    FilterAdapter filterAdapter;
    LinearLayout filterLl, ll_brightness, llcontrast, ll_blur, ll_saturation, ll_hue, save;
    ImageView ivFilter, ivBrightness, ivContrast, ivBlur, ivSaturation, ivHue;
    ArrayList<Filter> filterArraylist = new ArrayList<Filter>();
    SeekBar seekbar_brightness, contrast_Seekbar, seekbarBlur, seekbarSaturation, seekbarHue;
    TextView tvBrightness, tvContrast, tvBlur, tvSaturation, tvHue;
    GPUImageView gpuImageView;
    /**
     * Static, so the last save path outlives the instance; the constructor resets it to empty each
     * time a new SecondEdit is created.
     */
    public static String Str_finalPath;
    String Str_folder = "", strfilename = "";
    /**
     * Shared scratch values for onProgressChanged. Each slider case overwrites all three before
     * use, so nothing carries over between sliders.
     */
    float value, start,end;

    private com.facebook.ads.InterstitialAd interstitialAd;
    private InterstitialAd interstitial;

    public SecondEdit() {
        Str_finalPath = "";
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbackground);

        BannerAdsOptimization.BannerAdd(getApplicationContext(), findViewById(R.id.native_banner_ad_container));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

        FontTextView customTextView = toolbar.findViewById(R.id.tvtoolbar);
        customTextView.setText(getResources().getString(R.string.editImage));

        recyclerViewFilter = findViewById(R.id.FilterView);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewFilter.setLayoutManager(linearLayoutManager);

        gpuImageView = findViewById(R.id.GPUImageView);
        gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_CROP);

        ivFilter = findViewById(R.id.filteriv);
        ivBrightness = findViewById(R.id.brightnessiv);
        ivContrast = findViewById(R.id.contrastiv);
        ivBlur = findViewById(R.id.bluriv);
        ivSaturation = findViewById(R.id.saturationiv);
        ivHue = findViewById(R.id.sharpiv);
        save=findViewById(R.id.save);

        filterLl = findViewById(R.id.filterLayout);
        ll_brightness = findViewById(R.id.brightness);
        llcontrast = findViewById(R.id.contrastlayout);
        ll_blur = findViewById(R.id.blurly);
        ll_saturation = findViewById(R.id.saturation_layout);
        ll_hue = findViewById(R.id.ll_hue);

        tvBrightness = findViewById(R.id.txt_Brightness);
        tvContrast = findViewById(R.id.txtcontrast);
        tvBlur = findViewById(R.id.txtblur);
        tvSaturation = findViewById(R.id.txt_saturation);
        tvHue = findViewById(R.id.tv_hue);

        seekbar_brightness = findViewById(R.id.brightnessseek);
        contrast_Seekbar = findViewById(R.id.contrast);
        seekbarBlur = findViewById(R.id.blurSeekbar);
        seekbarSaturation = findViewById(R.id.saturation);
        seekbarHue = findViewById(R.id.hueSeekbar);

        seekbar_brightness.setOnSeekBarChangeListener(this);
        contrast_Seekbar.setOnSeekBarChangeListener(this);
        seekbarBlur.setOnSeekBarChangeListener(this);
        seekbarSaturation.setOnSeekBarChangeListener(this);
        seekbarHue.setOnSeekBarChangeListener(this);


        // Must run after all findViewById calls above, because it ends by hiding the six panel
        // layouts through visibilityChange.
        SetGPUImage();

        // clear() empties the old list, which is then replaced by the list DataBinder returns. The
        // adapter receives that new list.
        filterArraylist.clear();
        filterArraylist = DataBinder.fetchFilters();
        // The adapter gets this activity as context; FilterMethod below is the
        // FilterAdapter.FilterCallback entry it implements.
        filterAdapter = new FilterAdapter(activity, filterArraylist);
        recyclerViewFilter.setAdapter(filterAdapter);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();

            }
        });

    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void SetGPUImage() {
        // The displayed image comes from the in-memory AddBg.edit_bitmap, passed through
        // CompressImage, not from the file whose bounds are read next.
        gpuImageView.setImage(CompressImage.originalBitmap(AddBg.edit_bitmap));

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile fills only outWidth and outHeight and decodes no
        // pixels. This makes it a cheap size probe of Constants.editedImagePath.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(Constants.editedImagePath, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        // Scale divisor by image size; computed but not used further
        int div = 0;
        // Worked values: 1500x1500 gives 2, 2500x1200 gives 3 (over 2000 but not both at least
        // 3000), 3500x3500 gives 4, and 4500x4500 gives 5.
        if (imageHeight > 1000 && imageWidth > 1000 && imageHeight < 2000 && imageWidth < 2000) {
            div = 2;
        } else {
            if (imageHeight > 2000 || imageWidth > 2000) {
                if (imageHeight >= 3000 && imageWidth >= 3000) {
                    if (imageHeight > 3000 || imageWidth > 3000) {
                        if (imageHeight >= 4000 && imageWidth >= 4000) {
                            if (imageHeight > 4000 || imageWidth > 4000) {
                                div = 5;
                            }
                        } else {
                            div = 4;
                        }
                    }
                } else {
                    div = 3;
                }
            }
        }
        // All six tool panels start hidden, so none shows until one of the btn methods is tapped.
        visibilityChange(Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout);
    }

    /**
     * Each btn method takes the tapped View and shows exactly one panel, hiding the other five;
     * the position of the visible argument picks the panel.
     */
    public void btnFilter(View view) {
        visibilityChange(Constants.visibleLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout);
    }

    public void btnBrightness(View view) {
        visibilityChange(Constants.goneLayout, Constants.visibleLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout);
    }

    public void btnContrast(View view) {
        visibilityChange(Constants.goneLayout, Constants.goneLayout, Constants.visibleLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout);
    }

    /**
     * The fourth argument of visibilityChange is the blur layout, so this shows the blur slider
     * panel.
     */
    public void btnVignette(View view) {
        visibilityChange(Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.visibleLayout, Constants.goneLayout, Constants.goneLayout);
    }

    public void btnSaturation(View view) {
        visibilityChange(Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.visibleLayout, Constants.goneLayout);
    }

    /**
     * The sixth argument is the hue layout, so this shows the hue slider panel.
     */
    public void btnSharp(View view) {
        visibilityChange(Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.goneLayout, Constants.visibleLayout);
    }

    /**
     * Arguments are View visibility values taken from Constants, applied in the fixed order
     * filter, brightness, contrast, blur, saturation, hue.
     */
    public void visibilityChange(int filter, int brightness, int contrast, int blur, int saturation, int hue) {
        filterLl.setVisibility(filter);
        ll_brightness.setVisibility(brightness);
        llcontrast.setVisibility(contrast);
        ll_blur.setVisibility(blur);
        ll_saturation.setVisibility(saturation);
        ll_hue.setVisibility(hue);
    }

    /**
     * Maps progress linearly as start + (end - start) * progress / 100. The arithmetic is float,
     * because end - start is float before progress multiplies it. Each call passes a single new
     * filter to setFilter, so the image shows only the latest slider's effect, or the latest
     * preset from FilterMethod. The label shows the raw progress, not the mapped value.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each case matches one slider id from the layout.
        switch (seekBar.getId()) {
            case R.id.brightnessseek:
                start = -0.5f;
                end = 0.5f;
                // Example: progress 75 gives 1.0 * 75 / 100 - 0.5 = 0.25, and progress 0 gives
                // -0.5.
                value = ((end - start) * progress / 100) + start;
                gpuImageView.setFilter(new GPUImageBrightnessFilter(value));
                tvBrightness.setText(String.valueOf(progress));
                break;
            case R.id.contrast:
                start = 0.4f;
                end = 2.0f;
                // Example: progress 50 gives 1.6 * 50 / 100 + 0.4 = 1.2, and progress 0 gives 0.4.
                value = ((end - start) * progress / 100) + start;
                gpuImageView.setFilter(new GPUImageContrastFilter(value));
                tvContrast.setText(String.valueOf(progress));
                break;
            case R.id.blurSeekbar:
                start = 0.0f;
                end = 1.0f;
                // Blur size runs from 0.0 at progress 0 to 1.0 at progress 100; for example,
                // progress 30 gives 0.3.
                value = ((end - start) * progress / 100) + start;
                gpuImageView.setFilter(new GPUImageGaussianBlurFilter(value));
                tvBlur.setText(String.valueOf(progress));
                break;
            case R.id.saturation:
                start = 0.0f;
                end = 2.0f;
                // Progress 50 gives 1.0, the midpoint of the 0 to 2 range.
                value = ((end - start) * progress / 100) + start;
                gpuImageView.setFilter(new GPUImageSaturationFilter(value));
                tvSaturation.setText(String.valueOf(progress));
                break;
            case R.id.hueSeekbar:
                start = 0.0f;
                end = 360.0f;
                // Hue is in degrees: progress 25 gives 360 * 25 / 100 = 90.
                value = ((end - start) * progress / 100) + start;
                gpuImageView.setFilter(new GPUImageHueFilter(value));
                tvHue.setText(String.valueOf(progress));
                break;
        }
    }


    /**
     * Both tracking callbacks are required by OnSeekBarChangeListener; all work happens in
     * onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Replaces whatever slider filter is active with the preset that DataBinder builds for the
     * tapped list position.
     */
    @Override
    public void FilterMethod(int pos) {
        gpuImageView.setFilter(DataBinder.applyFilter(pos, activity));
    }

    /**
     * Called once saveToPictures finishes writing. It publishes the new path through
     * Constants.editedImagePath for later screens, then starts the ad chain. That chain is the
     * only route from here to ActivityShare after a save.
     */
    @Override
    public void onPictureSaved(Uri uri) {
        Constants.editedImagePath = Str_finalPath;
        TastyToast.makeText(getApplicationContext(),"Image Saved", TastyToast.LENGTH_LONG, TastyToast.WARNING);
        loadFBInterstitialAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Done opens HomeActivity without finishing this screen. The toolbar up arrow goes through
     * onBackPressed. Any other item returns false so the framework keeps handling it.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.menu_done:
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(intent);
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                break;
        }
        return false;
    }
    @Override
    public void onBackPressed() {
            super.onBackPressed();


    }

/**
 * File names come from the current time to the second, for example a save at 14:05:09 gives a name
 * like 20240101_140509.jpg.
 */
public void save() {
    File sdCard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    Str_folder = getString(R.string.app_name);
    SimpleDateFormat sdfimageformat = new SimpleDateFormat("yyyyMMdd_HHmmss");
    
        String date = sdfimageformat.format(new Date());
        strfilename = date + ".jpg";
        Str_finalPath = String.valueOf(new File(sdCard, Str_folder + "/" + strfilename));
    
        // The save is started here and completion is reported through onPictureSaved, which
        // stores the path and shows the toast once the file is written.
        gpuImageView.saveToPictures(Str_folder, strfilename, this);
}

    /**
     * Loads a Facebook interstitial and shows it as soon as it loads. Closing it opens
     * ActivityShare with extra key=1 and finishes this screen. A load error hands over to
     * displayAdMobInAd instead.
     */
    public void loadFBInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(getApplicationContext(), Custom.facebook_Interstitial);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                Intent intent=new Intent(SecondEdit.this,ActivityShare.class);
                intent.putExtra("key",1);
                startActivity(intent);
                // finish() removes this editor from the back stack, so back from the share screen
                // does not return here.
                finish();

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FB", "Add Error");
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                interstitialAd.show();
                Log.e("FB","Add Loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Fallback ad path. The AdMob interstitial is built with the ad unit from Custom and
     * requested. The listener shows it once loaded. Both closing it and failing to load lead to
     * the same ActivityShare launch with key=1, so the user reaches the share screen either way.
     */
    public void displayAdMobInAd() {
        try
        {
            interstitial = new InterstitialAd(getApplicationContext());
            interstitial.setAdUnitId(Custom.google_Interstitial);
        }
        catch (NullPointerException npe)
        {

            npe.printStackTrace();

        }
        catch (Exception Ex) {
            Ex.printStackTrace();
        }

        try
        {

            interstitial.loadAd(new AdRequest.Builder().build());
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent=new Intent(SecondEdit.this,ActivityShare.class);
                    intent.putExtra("key",1);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);

                    Intent intent=new Intent(SecondEdit.this,ActivityShare.class);
                    intent.putExtra("key",1);
                    startActivity(intent);
                    finish();
                    Log.e("AM","Add Error");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("AM","Add Loaded");
                    // Showing happens inside onAdLoaded because the interstitial can only be
                    // displayed after its request completes.
                    interstitial.show();
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });
        }
        catch (Exception ex)
        {

        }
    }
}
