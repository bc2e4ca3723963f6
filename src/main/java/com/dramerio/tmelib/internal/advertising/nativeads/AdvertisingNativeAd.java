/*
 * Base for a single network's native ad. It keeps the inputs given at construction and a state
 * that stays null until a subclass sets it. Two helpers report loaded or failed to the events
 * listener, with this ad's network and index.
 */
package com.dramerio.tmelib.internal.advertising.nativeads;

import android.content.Context;
import android.view.ViewGroup;

import com.dramerio.tmelib.TmeAdvertisingEventsListener;

/**
 * A native ad of one network. A subclass loads it in loadAd, calls onAdReady once the network
 * delivers it (or notifyAdFailed if it does not), and renders it into the container.
 */
public abstract class AdvertisingNativeAd {

    public enum NativeAdState {
        loading,
        loaded,
        failed
    }

    protected final String network;
    protected final int index;
    protected final ViewGroup container;
    protected final Context context;
    protected final String unitId;
    protected final int layoutRes;
    protected final NativeAdOptions options;
    protected final TmeAdvertisingEventsListener eventsListener;
    protected final String contentDescription;

    /**
     * Null until assigned; the base class never sets it.
     */
    protected NativeAdState state;

    /**
     * Stores every argument as given, without checks.
     */
    public AdvertisingNativeAd(String network, int index, ViewGroup container, Context context, String unitId, int layoutRes, NativeAdOptions options, TmeAdvertisingEventsListener eventsListener, String contentDescription) {
        this.network = network;
        this.index = index;
        this.container = container;
        this.context = context;
        this.unitId = unitId;
        this.layoutRes = layoutRes;
        this.options = options;
        this.eventsListener = eventsListener;
        this.contentDescription = contentDescription;
    }

    /**
     * A subclass starts its network's load here and sets the state.
     */
    public void loadAd() {
    }

    public abstract void onAdReady();

    protected void notifyAdLoaded() {
        // A null eventsListener makes both notify methods throw NullPointerException.
        eventsListener.onNativeAdLoaded(network, index);
    }

    protected void notifyAdFailed() {
        eventsListener.onNativeAdFailed(network, index);
    }
}
