/*
 * Gson model for a notification's texts, type and two image URI strings; vibration and sound stay
 * false when their JSON keys are absent, as Gson leaves fields at their defaults.
 */
package com.dramerio.tmelib.config;

import com.google.gson.annotations.SerializedName;

public class NotificationConfig {

	@SerializedName("title-text")
	public String titleText;

	@SerializedName("body-text")
	public String bodyText;

	@SerializedName("type")
	public String type;

	@SerializedName("big-picture-uri")
	public String bigPictureUri;

	@SerializedName("big-large-icon-uri")
	public String bigLargeIconUri;

	@SerializedName("vibration")
	public boolean vibration;

	@SerializedName("sound")
	public boolean sound;

}
