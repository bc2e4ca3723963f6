// Stand-in for the Facebook Audience Network SDK (ad service, not rebuilt): keeps the registered
// test devices, readable.
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSettings {

    private static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }

    public static List<String> getTestDevices() {
        return testDevices;
    }
}
