// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): its banner template
// renderer gives a plain view of the template's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_100
    }

    /**
     * nativeBannerAd and type are ignored, whereas the SDK fills the view with the ad's content.
     */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        final View view = new View(context);
        view.setMinimumHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
