// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): a native ad that
// "loads" at once by answering onAdLoaded on the main looper, or onError for an empty placement
// id. No network is asked; a destroyed ad answers nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {

    private final String placementId;
    private NativeAdListener adListener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) return;
            if (placementId == null || placementId.isEmpty()) adListener.onError(this, new AdError());
            else adListener.onAdLoaded(this);
        });
    }

    public void destroy() {
        adListener = null;
    }

    /**
     * Empty body, whereas the SDK's unregisterView detaches the views registered for the ad.
     */
    public void unregisterView() {
    }
}
