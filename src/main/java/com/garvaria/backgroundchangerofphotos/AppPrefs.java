/*
 * Persists the app's settings in one private SharedPreferences file named by USER_PREFS. The
 * constructor opens the file and takes a single editor, which every setter reuses; each setter
 * puts one value and commits at once, so a getter called afterwards reads it back. Each key is
 * kept in a field whose value is its own name. Every getter falls back to an empty string for a
 * missing key, except isFirstTimeLaunch, which falls back to true. Counts and flags other than the
 * first-launch one are stored as strings, so callers convert them themselves.
 */
package com.garvaria.backgroundchangerofphotos;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {

    /**
     * Key for the only boolean entry; it is static and private, unlike the other keys, which are
     * per-instance public fields.
     */
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";


    /**
     * Name of the preferences file; every AppPrefs instance opens this same file, so all instances
     * see the same data.
     */
    public static final String USER_PREFS = "USER PREFS";

    /**
     * Each field below holds a key equal to its field name. Changing a value makes data saved
     * earlier unreachable under the new key. Since the fields are public and not final, a caller
     * can reassign a key, and that change applies to that instance only.
     */
    public  String CategoryName = "CategoryName";
    public  String FrameId = "FrameId";
    public  String FrameName = "FrameName";
    public  String FrameType = "FrameType";
    public  String WaterURL = "WaterURL";
    public  String ShimmerURL = "ShimmerURL";
    public  String PipId = "PipId";
    public  String TypoURL = "TypoURL";
    public  String ColorSplashURL = "ColorSplashURL";
    public  String LovePhoto = "LovePhoto";
    public  String BIT128 = "BIT128";
    public  String DownloadURL = "DownloadURL";
    public  String LightLikesURL = "LightLikesURL";
    public  String LensFlairURL = "LensFlairURL";
    public  String CreativeURL = "CreativeURL";
    public  String PhotoFilterURL = "PhotoFilterURL";
    public  String BokehURL = "BokehURL";
    public  String PhotoEffectURL = "PhotoEffectURL";
    public  String DownloadCNT = "DownloadCNT";
    public  String FileName = "FileName";
    public  String setIsPermission = "setIsPermission";
    public  String currentNoOfImages = "currentNoOfImages";
    public  String isFirstTimeLoading = "isFirstTimeLoading";
    public  String isRatingDialog = "isRatingDialog";
    public  String isTutorialDialog = "isTutorialDialog";

    /**
     * Opened once per instance; the editor below is taken from it once and shared by every setter,
     * so puts made through it pile up until the next commit.
     */
    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;

    public AppPrefs(Context context) {
        this.appSharedPref = context.getSharedPreferences(USER_PREFS, Context.MODE_PRIVATE);
        this.prefEditor = appSharedPref.edit();
    }

    /**
     * Puts and commits in two separate calls; commit writes before returning, so isFirstTimeLaunch
     * sees the new value at once.
     */
    public void setFirstTimeLaunch(boolean isFirstTime) {
        prefEditor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        prefEditor.commit();
    }

    /**
     * Defaults to true, so a fresh install reads as a first launch until setFirstTimeLaunch(false)
     * is called.
     */
    public boolean isFirstTimeLaunch() {
        return appSharedPref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    /**
     * Returns an empty string when no frame id has been stored, so callers must treat an empty
     * result as unset.
     */
    public String getFrameId() {
        return appSharedPref.getString(FrameId,"");
    }

    public void setFrameId(String value) {
        prefEditor.putString(FrameId, value).commit();
    }

    /**
     * Stored under the key held in the field setIsPermission, which shares its name with the
     * setter below; unset reads as an empty string.
     */
    public String getIsPermission() {
        return appSharedPref.getString(setIsPermission,"");
    }

    public void setIsPermission(String value) {
        prefEditor.putString(setIsPermission, value).commit();
    }

    /**
     * The image count is kept as text, so a caller that needs a number must parse it and handle
     * the empty default when nothing was saved yet.
     */
    public String getcurrentNoOfImages() {
        return appSharedPref.getString(currentNoOfImages,"");
    }

    public void setcurrentNoOfImages(String value) {
        prefEditor.putString(currentNoOfImages, value).commit();
    }



    public String getWaterURL() {
        return appSharedPref.getString(WaterURL,"");
    }

    public void setWaterURL(String value) {
        prefEditor.putString(WaterURL, value).commit();
    }

    public String getFrameType() {
        return appSharedPref.getString(FrameType,"");
    }

    public void setFrameType(String value) {
        prefEditor.putString(FrameType, value).commit();
    }

    public String getFrameName() {
        return appSharedPref.getString(FrameName,"");
    }

    public void setFrameName(String value) {
        prefEditor.putString(FrameName, value).commit();
    }

    public String getLovePhoto() {
        return appSharedPref.getString(LovePhoto,"");
    }

    public void setLovePhoto(String value) {
        prefEditor.putString(LovePhoto, value).commit();
    }

    public String getShimmerURL() {
        return appSharedPref.getString(ShimmerURL,"");
    }

    public void setShimmerURL(String value) {
        prefEditor.putString(ShimmerURL, value).commit();
    }

    /**
     * Like currentNoOfImages, the download count is a string. Raising it means reading it, parsing
     * it, adding to it and writing it back through setDownloadCNT.
     */
    public String getDownloadCNT() {
        return appSharedPref.getString(DownloadCNT,"");
    }

    public void setDownloadCNT(String value) {
        prefEditor.putString(DownloadCNT, value).commit();
    }
    public String getCategoryName() {
        return appSharedPref.getString(CategoryName,"");
    }

    public void setCategoryName(String value) {
        prefEditor.putString(CategoryName, value).commit();
    }

    public String getTypoURL() {
        return appSharedPref.getString(TypoURL,"");
    }

    public void setTypoURL(String value) {
        prefEditor.putString(TypoURL, value).commit();
    }

    public String getColorSplashURL() {
        return appSharedPref.getString(ColorSplashURL,"");
    }

    public void setColorSplashURL(String value) {
        prefEditor.putString(ColorSplashURL, value).commit();
    }

    public String getPipId() {
        return appSharedPref.getString(PipId,"");
    }

    public void setPipId(String value) {
        prefEditor.putString(PipId, value).commit();
    }

    public String getLightLikesURL() {
        return appSharedPref.getString(LightLikesURL,"");
    }

    public void setLightLikesURL(String value) {
        prefEditor.putString(LightLikesURL, value).commit();
    }

    public String getLensFlairURL() {
        return appSharedPref.getString(LensFlairURL,"");
    }

    public void setLensFlairURL(String value) {
        prefEditor.putString(LensFlairURL, value).commit();
    }

    public String getCreativeURL() {
        return appSharedPref.getString(CreativeURL,"");
    }

    public void setCreativeURL(String value) {
        prefEditor.putString(CreativeURL, value).commit();
    }

    public String getPhotoFilterURL() {
        return appSharedPref.getString(PhotoFilterURL,"");
    }

    public void setPhotoFilterURL(String value) {
        prefEditor.putString(PhotoFilterURL, value).commit();
    }

    public String getBokehURL() {
        return appSharedPref.getString(BokehURL,"");
    }

    public void setBokehURL(String value) {
        prefEditor.putString(BokehURL, value).commit();
    }

    public String getPhotoEffectURL() {
        return appSharedPref.getString(PhotoEffectURL,"");
    }

    public void setPhotoEffectURL(String value) {
        prefEditor.putString(PhotoEffectURL, value).commit();
    }





    public String getBIT128() {
        return appSharedPref.getString(BIT128,"");
    }

    public void setBIT128(String value) {
        prefEditor.putString(BIT128, value).commit();
    }

    public String getDownloadURL() {
        return appSharedPref.getString(DownloadURL,"");
    }

    public void setDownloadURL(String value) {
        prefEditor.putString(DownloadURL, value).commit();
    }

    /**
     * Reads the same BIT128 key as getBIT128, so both return the same value; no setter exists
     * under this name.
     */
    public String getText() {
        return appSharedPref.getString(BIT128,"");
    }

    public String getFileName() {
        return appSharedPref.getString(FileName,"");
    }

    public void setFileName(String value) {
        prefEditor.putString(FileName, value).commit();
    }

    /**
     * Flag stored as a string rather than a boolean, so callers compare against the exact text
     * they wrote; empty means it was never set.
     */
    public String getIsFirstTimeLoading() {
        return appSharedPref.getString(isFirstTimeLoading,"");
    }

    public void setIsFirstTimeLoading(String value) {
        prefEditor.putString(isFirstTimeLoading, value).commit();
    }

    public String getisRatingDialog() {
        return appSharedPref.getString(isRatingDialog,"");
    }

    public void setisRatingDialog(String value) {
        prefEditor.putString(isRatingDialog, value).commit();
    }

    public String getisTutorialDialog() {
        return appSharedPref.getString(isTutorialDialog,"");
    }

    public void setisTutorialDialog(String value) {
        prefEditor.putString(isTutorialDialog, value).commit();
    }

    /**
     * Key declared next to its accessors and left package-private, unlike the other keys; it works
     * the same way and defaults to an empty string.
     */
    String PipName = "PipName";
    public String getPipName() {
        return appSharedPref.getString(PipName,"");
    }

    public void setPipName(String value) {
        prefEditor.putString(PipName, value).commit();
    }
}
