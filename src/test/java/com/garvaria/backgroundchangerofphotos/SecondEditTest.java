/*
 * Checks the editor screen, which before each test is opened through HomeActivityTest.openEditor
 * with a 40 by 30 photo. It reads the editor's current filter by reflection from the
 * GPUImageView's "filter" field and compares it with what the sliders and preset rows should
 * produce. It also checks that each tool button shows its own panel and hides the rest, and
 * follows the save and menu actions to the file, toast and intents they produce.
 */
package com.garvaria.backgroundchangerofphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garvaria.backgroundchangerofphotos.Activity.SecondEdit;
import com.garvaria.backgroundchangerofphotos.SupportClass.Constants;
import com.garvaria.backgroundchangerofphotos.SupportClass.DataBinder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SecondEditTest {

    /**
     * PANELS and BUTTONS are parallel arrays: BUTTONS[i] must reveal PANELS[i]. Reordering one
     * needs the same change in the other.
     */
    static final int[] PANELS = {R.id.filterLayout, R.id.brightness, R.id.contrastlayout, R.id.blurly, R.id.saturation_layout, R.id.ll_hue};
    static final int[] BUTTONS = {R.id.btnFilter, R.id.btnBrightness, R.id.btnContrast, R.id.btnVignette, R.id.btnSaturation, R.id.btnSharp};

    SecondEdit editor;

    @Before
    public void open() throws Exception {
        editor = HomeActivityTest.openEditor(40, 30);
    }

    /**
     * Reflective read, so renaming the field inside the view breaks every filter assertion below.
     */
    Object filter() {
        return ReflectionHelpers.getField(editor.findViewById(R.id.GPUImageView), "filter");
    }

    /**
     * Passing 0, which no panel id equals, asserts that every panel is GONE.
     */
    void assertOnlyPanelVisible(int shown) {
        for (int panel : PANELS) {
            assertEquals(panel == shown ? View.VISIBLE : View.GONE, editor.findViewById(panel).getVisibility());
        }
    }

    @Test
    public void opensTitledWithPanelsHidden() {
        assertEquals("Edit Image", ((TextView) editor.findViewById(R.id.tvtoolbar)).getText().toString());
        // Expects the toolbar's navigation icon to be tinted with colorPrimary in SRC_ATOP mode.
        assertEquals(new PorterDuffColorFilter(editor.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP),
                ((Toolbar) editor.findViewById(R.id.toolbar)).getNavigationIcon().getColorFilter());
        assertOnlyPanelVisible(0);
        // The preset list must hold one row per name from fetchFilters().
        assertEquals(DataBinder.fetchFilters().size(), ((RecyclerView) editor.findViewById(R.id.FilterView)).getAdapter().getItemCount());
    }

    @Test
    public void eachToolButtonShowsOnlyItsPanel() {
        for (int i = 0; i < BUTTONS.length; i++) {
            // Buttons are clicked in sequence without reopening the editor, so each click must
            // also hide the panel the previous one showed.
            editor.findViewById(BUTTONS[i]).performClick();
            assertOnlyPanelVisible(PANELS[i]);
        }
    }

    /** Slider id, label id, filter field, then value at progress 0, 25, 50 and 100. */
    @Test
    public void slidersMapProgressOntoTheirFilter() {
        // Each row holds the slider id, the label id, the filter field name, then the expected
        // field values at progress 0, 25, 50 and 100. These fit straight lines: brightness is
        // progress/100 - 0.5, contrast is 0.4 + 0.016 × progress, blur is progress/100, saturation
        // is progress/50 and hue is 3.6 × progress. For example, contrast at 50 gives 0.4 + 0.8 =
        // 1.2.
        Object[][] sliders = {
                {R.id.brightnessseek, R.id.txt_Brightness, "brightness", -0.5f, -0.25f, 0f, 0.5f},
                {R.id.contrast, R.id.txtcontrast, "contrast", 0.4f, 0.8f, 1.2f, 2.0f},
                {R.id.blurSeekbar, R.id.txtblur, "blurSize", 0f, 0.25f, 0.5f, 1.0f},
                {R.id.saturation, R.id.txt_saturation, "saturation", 0f, 0.5f, 1.0f, 2.0f},
                {R.id.hueSeekbar, R.id.tv_hue, "hue", 0f, 90f, 180f, 360f}};
        int[] progress = {0, 25, 50, 100};
        for (Object[] slider : sliders) {
            SeekBar seekBar = editor.findViewById((Integer) slider[0]);
            // Progress goes from 100 down to 0, so each setProgress differs from the one before
            // and the change listener fires.
            for (int i = progress.length - 1; i >= 0; i--) {
                seekBar.setProgress(progress[i]);
                // The 1e-4 tolerance absorbs float rounding in the mapping.
                assertEquals((Float) slider[3 + i], (Float) ReflectionHelpers.getField(filter(), (String) slider[2]), 1e-4f);
                // The label must show the raw progress, not the filter value.
                assertEquals(String.valueOf(progress[i]), ((TextView) editor.findViewById((Integer) slider[1])).getText().toString());
            }
        }
    }

    /**
     * The hue slider is moved first, so the test shows that tapping a preset replaces the slider's
     * filter with the preset's own.
     */
    @Test
    public void presetRowAppliesItsFilterInPlaceOfSlider() {
        ((SeekBar) editor.findViewById(R.id.hueSeekbar)).setProgress(40);
        editor.findViewById(R.id.btnFilter).performClick();
        // Idles the main looper so the list lays out its rows after the filter panel becomes
        // visible.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = editor.findViewById(R.id.FilterView);
        assertEquals(DataBinder.fetchFilters().size(), list.getChildCount());
        for (int pos = 0; pos < list.getChildCount(); pos++) {
            TextView row = (TextView) list.getChildAt(pos);
            assertEquals(DataBinder.fetchFilters().get(pos).getName(), row.getText().toString());
            row.performClick();
            // The expected filter is built separately with the same index. Then the class is
            // compared, along with each of the five named fields that class declares.
            Object expected = DataBinder.applyFilter(pos, editor);
            assertSame(expected.getClass(), filter().getClass());
            for (String field : new String[]{"brightness", "contrast", "blurSize", "saturation", "hue"}) {
                if (ReflectionHelpers.hasField(expected.getClass(), field)) {
                    assertEquals((Object) ReflectionHelpers.getField(expected, field), ReflectionHelpers.getField(filter(), field));
                }
            }
        }
    }

    @Test
    public void saveWritesJpegToPicturesAndToasts() {
        editor.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Expected folder: the public Pictures directory plus a subfolder named by app_name. The
        // file name must be eight digits, an underscore, six digits and .jpg.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), editor.getString(R.string.app_name));
        File saved = new File(SecondEdit.Str_finalPath);
        assertEquals(folder, saved.getParentFile());
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.jpg"));
        // Saving must set SecondEdit.Str_finalPath and Constants.editedImagePath to the same file.
        assertEquals(SecondEdit.Str_finalPath, Constants.editedImagePath);
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // A non-empty file shows the image was actually written, not just the path chosen.
        assertTrue(saved.length() > 0);
    }

    @Test
    public void menuDoneOpensHomeAndUpGoesBack() {
        // menu_done must be handled and must start HomeActivity.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.menu_done));
        Intent home = shadowOf(editor).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The toolbar's up item, android.R.id.home, must finish the editor.
        shadowOf(editor).clickMenuItem(android.R.id.home);
        assertTrue(editor.isFinishing());
    }
}
