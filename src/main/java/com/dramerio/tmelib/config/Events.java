/*
 * Gson model for lists of event names, under the JSON keys performed and not-performed.
 */
package com.dramerio.tmelib.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Events {

	@SerializedName("performed")
	public List<String> performed;

	@SerializedName("not-performed")
	public List<String> notPerformed;
}
