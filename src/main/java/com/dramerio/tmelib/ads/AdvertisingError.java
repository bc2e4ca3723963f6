/*
 * Value object that pairs a numeric error code with a name. It has getters but no setters, and
 * toString prints both fields for logging.
 */
package com.dramerio.tmelib.ads;

public class AdvertisingError {

    private int errorCode;
    private String errorName;

    public AdvertisingError(int errorCode, String errorName) {
        this.errorCode = errorCode;
        this.errorName = errorName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorName() {
        return errorName;
    }

    @Override
    public String toString() {
        return "AdvertisingError [errorCode=" + errorCode + ", errorName=" + errorName + "]";
    }

}
