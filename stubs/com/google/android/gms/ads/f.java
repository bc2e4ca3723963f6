// Stand-in for the AdMob SDK's ad request (ad service, not rebuilt), under the name the code uses.
// It only keeps what the builder was given, so a caller can read it back.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class f {

    private final Map<Class<?>, Bundle> networkExtras;
    private final List<String> testDevices;

    private f(a builder) {
        networkExtras = new HashMap<>(builder.networkExtras);
        testDevices = new ArrayList<>(builder.testDevices);
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public List<String> getTestDevices() {
        return testDevices;
    }

    /**
     * The request builder.
     */
    public static final class a {

        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private final List<String> testDevices = new ArrayList<>();

        /**
         * Adds the extras for one mediation adapter class.
         */
        public a b(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public a addTestDevice(String hashedDeviceId) {
            testDevices.add(hashedDeviceId);
            return this;
        }

        /**
         * Builds the request.
         */
        public f c() {
            return new f(this);
        }
    }
}
