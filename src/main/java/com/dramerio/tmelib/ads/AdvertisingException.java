/*
 * Checked base exception for the advertising code, with an optional message.
 */
package com.dramerio.tmelib.ads;

public class AdvertisingException extends Exception {
    public AdvertisingException() {
    }

    public AdvertisingException(String message) {
        super(message);
    }
}
