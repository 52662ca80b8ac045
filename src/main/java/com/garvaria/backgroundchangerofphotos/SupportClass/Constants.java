package com.garvaria.backgroundchangerofphotos.SupportClass;

import android.view.View;

/**
 * Panel visibility values and the path of the last saved image.
 */
public class Constants {
    public static final int goneLayout = View.GONE;
    public static final int visibleLayout = View.VISIBLE;
    public static String editedImagePath;
}
