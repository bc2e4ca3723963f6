/*
 * Per-network lists of test-device ids; both start empty, so callers can add to them without a
 * null check.
 */
package com.dramerio.tmelib;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's configuration, handed in through TmeLib.init.
 */
public class TmeConfig {

    /**
     * Hashed ids of the devices that get test ads.
     */
    public List<String> adMobTestDevices = new ArrayList<>();
    public List<String> facebookTestDevices = new ArrayList<>();
}
