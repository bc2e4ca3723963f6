/*
 * Gson model for a schedule item's conditions: an expiration string plus event and package lists.
 */
package com.dramerio.tmelib.config;

import com.google.gson.annotations.SerializedName;

public class Conditions {

	@SerializedName("expiration")
	public String expiration;

	@SerializedName("events")
	public Events events;

	@SerializedName("packages")
	public Packages packages;
}
