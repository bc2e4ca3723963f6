/*
 * Turns a preview list into a JSON array string and back with one shared Gson; for example, a list
 * of "a.png" and "b.png" becomes the text ["a.png","b.png"].
 */
package com.dramerio.redrawwallpapers.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a preview list as JSON text. null stays null both ways.
 */
public class PreviewListConverter {

  private static final Gson gson = new Gson();
  /**
   * Keeps the List<String> element type that erasure would lose, so parsing yields strings.
   */
  private static final Type listType = new TypeToken<List<String>>() {}.getType();

  public static String serialize(List<String> previewList) {
    return previewList == null ? null : gson.toJson(previewList, listType);
  }

  public static List<String> deserialize(String json) {
    return json == null ? null : gson.fromJson(json, listType);
  }
}
