/*
 * Exercises HomeActivity's pick flow under Robolectric and provides openEditor, which the other
 * test classes use to reach SecondEdit with a real decoded photo. A click only records the picker
 * intent instead of launching it. The test then feeds a result back through
 * ShadowActivity.receiveResult, which calls onActivityResult, and builds the editor from the
 * intent HomeActivity started.
 */
package com.garvaria.backgroundchangerofphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.garvaria.backgroundchangerofphotos.Activity.SecondEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** Writes a small JPEG and returns its file Uri, as a picker would hand it back. */
    static Uri photo(int width, int height) throws Exception {
        // Every call writes to the same file name, so each call overwrites the previous photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank ARGB bitmap saved as JPEG at quality 90; only its width and height matter to
            // the tests.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Starts the app, picks a photo of that size and returns the editor it opens. */
    static SecondEdit openEditor(int width, int height) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnPick).performClick();
        ShadowActivity shadow = shadowOf(home);
        Intent pick = shadow.getNextStartedActivity();
        // RESULT_OK with the file Uri as data passes the guard in onActivityResult. HomeActivity
        // then decodes the photo into AddBg.edit_bitmap and starts SecondEdit.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo(width, height)));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(SecondEdit.class.getName(), next.getComponent().getClassName());
        // setup() runs create, start and resume, so the editor's views are built from the bitmap
        // before it is returned.
        return Robolectric.buildActivity(SecondEdit.class, next).setup().get();
    }

    @Test
    public void pickedPhotoOpensInEditor() throws Exception {
        SecondEdit editor = openEditor(40, 30);
        // Reads the bitmap behind the GPUImageView's drawable. A size of 40 by 30 shows the picked
        // photo reached the editor unscaled.
        Bitmap shown = ((BitmapDrawable) ((android.widget.ImageView) editor.findViewById(R.id.GPUImageView)).getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    @Test
    public void pickAsksForImageAndCancelStaysHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.btnPick).performClick();
        ShadowActivity shadow = shadowOf(home);
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // A cancel with null data must leave no activity started.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
    }
}
