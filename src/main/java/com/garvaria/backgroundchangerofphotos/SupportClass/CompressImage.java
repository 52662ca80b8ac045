package com.garvaria.backgroundchangerofphotos.SupportClass;

import android.graphics.Bitmap;

public class CompressImage {

    /**
     * The bitmap to show, kept at its original size.
     */
    public static Bitmap originalBitmap(Bitmap bitmap) {
        return Bitmap.createBitmap(bitmap);
    }
}
