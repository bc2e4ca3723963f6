// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): its template renderer
// gives a plain view of the template's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public enum Type {
        HEIGHT_300
    }

    /**
     * nativeAd and type are ignored, whereas the SDK fills the view with the ad's content.
     */
    public static View render(Context context, NativeAd nativeAd, Type type) {
        final View view = new View(context);
        view.setMinimumHeight((int) (300 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
