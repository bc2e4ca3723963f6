/*
 * Registers each hashed id in the TmeLib config's facebookTestDevices as a test device through the
 * Facebook SDK's AdSettings.
 */
package com.dramerio.tmelib.ads.facebook;

import com.facebook.ads.AdSettings;
import com.dramerio.tmelib.TmeLib;

public class FacebookTestDevices {

    public static void addTestDevices() {
        for (String hashed : TmeLib.getConfig().facebookTestDevices) {
            AdSettings.addTestDevice(hashed);
        }
    }

}
