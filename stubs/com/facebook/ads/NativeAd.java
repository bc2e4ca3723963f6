// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): a native ad.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }
}
