/*
 * Builds an AdMob request and registers each hashed id in the TmeLib config's adMobTestDevices as
 * a test device.
 */
package com.dramerio.tmelib.ads.admob;

import com.google.android.gms.ads.AdRequest;
import com.dramerio.tmelib.TmeLib;

public class AdMobRequestFactory {

  public static AdRequest buildRequest() {
    AdRequest.Builder builder = new AdRequest.Builder();

    for (String hashed : TmeLib.getConfig().adMobTestDevices) {
      builder.addTestDevice(hashed);
    }

    return builder.build();
  }

}
