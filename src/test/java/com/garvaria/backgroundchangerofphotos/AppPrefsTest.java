/*
 * Checks that AppPrefs values are persistent: a second instance built from the same application
 * context must read what the first one wrote. The defaults before any write are true for first
 * launch and an empty string for frame id and pip name.
 */
package com.garvaria.backgroundchangerofphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valuesPersistAcrossInstancesWithDefaults() {
        AppPrefs prefs = new AppPrefs(context);
        assertTrue(prefs.isFirstTimeLaunch());
        assertEquals("", prefs.getFrameId());
        prefs.setFirstTimeLaunch(false);
        prefs.setFrameId("7");
        // A new instance, not the same object, so the values must come from storage rather than
        // instance fields.
        AppPrefs again = new AppPrefs(context);
        assertFalse(again.isFirstTimeLaunch());
        assertEquals("7", again.getFrameId());
        assertEquals("", again.getPipName());
    }

    @Test
    public void ratingAndTutorialFlagsAreStoredApart() {
        AppPrefs prefs = new AppPrefs(context);
        // Two different strings are used, so if both flags shared one storage key, one of the two
        // reads below would fail.
        prefs.setisRatingDialog("rated");
        prefs.setisTutorialDialog("seen");
        AppPrefs again = new AppPrefs(context);
        assertEquals("rated", again.getisRatingDialog());
        assertEquals("seen", again.getisTutorialDialog());
    }
}
