package com.garvaria.backgroundchangerofphotos.Activity;

import android.graphics.Bitmap;

/**
 * Holds the image that SecondEdit edits.
 */
public class AddBg {
    public static Bitmap edit_bitmap;
}
