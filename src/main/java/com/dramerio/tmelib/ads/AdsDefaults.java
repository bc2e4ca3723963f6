/*
 * Default pauses: 24 hours overall and one hour for each ad format.
 */
package com.dramerio.tmelib.ads;

/**
 * Pause lengths in milliseconds that AdsManager uses until a remote config replaces them.
 */
final class AdsDefaults {

    /**
     * One hour is 3,600,000 ms, so overallDelay is 86,400,000.
     */
    private static final long HOUR = 60L * 60L * 1000L;

    static final long overallDelay = 24 * HOUR;
    static final long interstitialDelay = HOUR;
    static final long nativeDelay = HOUR;
    static final long bannerDelay = HOUR;
}
