/*
 * Static holder for the current TmeConfig.
 */
package com.dramerio.tmelib;

/**
 * Holds the library's configuration. Until init is called, getConfig returns an empty one.
 */
public class TmeLib {

    private static TmeConfig config = new TmeConfig();

    public static void init(TmeConfig config) {
        // Replaces the whole config; a null argument makes getConfig return null.
        TmeLib.config = config;
    }

    public static TmeConfig getConfig() {
        return config;
    }
}
