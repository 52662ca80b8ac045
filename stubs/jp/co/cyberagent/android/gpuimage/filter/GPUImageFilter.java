/* Stand-in for the GPUImage library (no GPU renderer here): a filter that leaves the image as it is. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
}
