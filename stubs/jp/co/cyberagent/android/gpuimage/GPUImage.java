/* Stand-in for the GPUImage library (no GPU renderer here): the scale types. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImage {
    public enum ScaleType {
        CENTER_INSIDE, CENTER_CROP
    }
}
