/* Stand-in for the GPUImage library (no GPU renderer here): a filter holding its hue. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    final float hue;

    public GPUImageHueFilter(float hue) {
        this.hue = hue;
    }
}
