/*
 * Callbacks for native ad load outcomes, tagged with the network name and the index.
 */
package com.dramerio.tmelib;

/**
 * Told of the library's advertising events.
 */
public interface TmeAdvertisingEventsListener {

    void onNativeAdLoaded(String network, int index);

    void onNativeAdFailed(String network, int index);
}
