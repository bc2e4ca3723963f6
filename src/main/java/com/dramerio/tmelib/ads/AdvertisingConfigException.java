/*
 * Checked subtype of AdvertisingException with no members of its own.
 */
package com.dramerio.tmelib.ads;

public class AdvertisingConfigException extends AdvertisingException {
}
