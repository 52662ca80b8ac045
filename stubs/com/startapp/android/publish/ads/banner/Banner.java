/* Stand-in for the StartApp SDK's banner (no ad service here): an empty view that takes no room. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
