package com.dramerio.tmelib.ads.admob;

import com.google.android.gms.ads.f;
import com.dramerio.tmelib.TmeLib;

public class AdMobRequestFactory {

  /**
   * Adds every configured hashed test device before building the request.
   */
  public static f buildRequest() {
    f.a builder = new f.a();

    for (String hashed : TmeLib.getConfig().adMobTestDevices) {
      builder.addTestDevice(hashed);
    }

    return builder.c();
  }

}
