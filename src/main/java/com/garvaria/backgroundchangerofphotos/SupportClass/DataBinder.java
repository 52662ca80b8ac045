/*
 * Defines the editor's presets twice, linked only by index: their names in NAMES and their filters
 * in the switch of applyFilter. FilterAdapter shows fetchFilters() rows in NAMES order and reports
 * a tapped row's position, and the editor passes that position to applyFilter. Adding or
 * reordering a name therefore needs the matching case moved as well, or rows will apply the wrong
 * filter.
 */
package com.garvaria.backgroundchangerofphotos.SupportClass;

import android.app.Activity;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

/**
 * The editor's presets: fetchFilters() lists their names in order, applyFilter(pos) builds the
 * filter of the preset at that index.
 */
public class DataBinder {

    /**
     * Index 0, Original, has no case of its own and gets the default pass-through filter.
     */
    static final String[] NAMES = {"Original", "Bright", "Dark", "Punch", "Soft", "Vivid", "Mono", "Cool", "Warm"};

    /**
     * Builds a fresh list on each call, with one Filter per name in array order, so the list size
     * equals NAMES.length.
     */
    public static ArrayList<Filter> fetchFilters() {
        ArrayList<Filter> filters = new ArrayList<Filter>();
        for (String name : NAMES) {
            filters.add(new Filter(name));
        }
        return filters;
    }

    public static GPUImageFilter applyFilter(int pos, Activity activity) {
        // Cases come in pairs on one filter class: brightness +0.2 and -0.2, saturation 1.6 and
        // 0.0, hue 200 and 30. Any pos outside 1 to 8, such as 0 or -1, falls to default.
        switch (pos) {
            case 1:
                return new GPUImageBrightnessFilter(0.2f);
            case 2:
                return new GPUImageBrightnessFilter(-0.2f);
            case 3:
                return new GPUImageContrastFilter(1.5f);
            case 4:
                return new GPUImageGaussianBlurFilter(0.5f);
            case 5:
                return new GPUImageSaturationFilter(1.6f);
            case 6:
                return new GPUImageSaturationFilter(0.0f);
            case 7:
                return new GPUImageHueFilter(200.0f);
            case 8:
                return new GPUImageHueFilter(30.0f);
            default:
                return new GPUImageFilter();
        }
    }
}
