/*
 * Gson model for lists of package names, under the JSON keys installed and not-installed.
 */
package com.dramerio.tmelib.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Packages {

	@SerializedName("installed")
	public List<String> installed;

	@SerializedName("not-installed")
	public List<String> notInstalled;

}
