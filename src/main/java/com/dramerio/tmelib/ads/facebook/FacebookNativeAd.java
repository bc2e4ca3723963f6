/*
 * Loads a Facebook native ad, either a native banner or a full native ad depending on isBanner,
 * and renders it into the container inherited from AdvertisingNativeAd. loadAd creates a fresh ad
 * object and attaches adListener to it. On success, onAdLoaded calls onAdReady, which marks the
 * state loaded, notifies listeners and then renders the ad with the SDK's template views. On
 * error, the state becomes failed and the failure is reported.
 */
package com.dramerio.tmelib.ads.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.dramerio.tmelib.TmeAdvertisingEventsListener;
import com.dramerio.tmelib.internal.advertising.nativeads.AdvertisingNativeAd;
import com.dramerio.tmelib.internal.advertising.nativeads.NativeAdOptions;

public class FacebookNativeAd extends AdvertisingNativeAd {

    /**
     * Set once in the constructor; it chooses both the ad class created in loadAd and the template
     * used in renderAd.
     */
    private boolean isBanner;
    private NativeAdBase nativeAd;

    /**
     * onAdLoaded renders the ad; onError sets the state to failed and notifies the listener.
     */
    private NativeAdListener adListener = new NativeAdListener() {

        @Override
        public void onMediaDownloaded(Ad ad) {

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            state = NativeAdState.failed;
            notifyAdFailed();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            onAdReady();
        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }
    };

    /**
     * Passes the fixed string "facebook" to the superclass along with every other argument.
     */
    public FacebookNativeAd(int index, boolean isBanner, ViewGroup container, Context context, String unitId, int layoutRes, NativeAdOptions options, TmeAdvertisingEventsListener eventsListener, String contentDescription) {
        super("facebook", index, container, context, unitId, layoutRes, options, eventsListener, contentDescription);
        this.isBanner = isBanner;
    }

    /**
     * Unregisters the ad object's earlier view before rendering. The new view is added without
     * removing children already in the container. HEIGHT_100 and HEIGHT_300 are template sizes
     * defined by the SDK.
     */
    private void renderAd() {
        nativeAd.unregisterView();

        View renderedView;
        if (isBanner) {
            NativeBannerAd ad = (NativeBannerAd) nativeAd;
            renderedView = NativeBannerAdView.render(context, ad, NativeBannerAdView.Type.HEIGHT_100);
        } else {
            NativeAd ad = (NativeAd) nativeAd;
            renderedView = NativeAdView.render(context, ad, NativeAdView.Type.HEIGHT_300);
        }

        container.addView(renderedView);
    }

    @Override
    public void loadAd() {
        super.loadAd();
        state = NativeAdState.loading;
        // A new ad object is created on every load, and the previous one destroyed. Its type must
        // match isBanner for the cast in renderAd.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = isBanner ? new NativeBannerAd(context, unitId) : new NativeAd(context, unitId);
        nativeAd.setAdListener(adListener);
        nativeAd.loadAd();
    }

    /**
     * Listeners are notified before rendering, so they run before the ad view is in the container.
     */
    @Override
    public void onAdReady() {
        state = NativeAdState.loaded;
        notifyAdLoaded();
        renderAd();
    }

}
