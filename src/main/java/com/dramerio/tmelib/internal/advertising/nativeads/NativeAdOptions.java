package com.dramerio.tmelib.internal.advertising.nativeads;

/**
 * Options for a native ad. No network reads any yet.
 */
public class NativeAdOptions {
}
