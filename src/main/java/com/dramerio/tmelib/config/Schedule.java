/*
 * Gson model for a list of schedule items and an initial delay, which is 0 when absent.
 */
package com.dramerio.tmelib.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Schedule {

	@SerializedName("items")
	public List<ScheduleItem> items;

	@SerializedName("initial-delay")
	public int initialDelay;

}
