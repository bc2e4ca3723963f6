/*
 * Gson model for one scheduled entry: numeric id and delay, its conditions, an Android Intent and
 * the notification to show.
 */
package com.dramerio.tmelib.config;

import android.content.Intent;

import com.google.gson.annotations.SerializedName;

public class ScheduleItem {

	@SerializedName("id")
	public int id;

	@SerializedName("delay")
	public int delay;

	@SerializedName("conditions")
	public Conditions conditions;

	@SerializedName("intent")
	public Intent intent;

	@SerializedName("notification")
	public NotificationConfig notification;
}
