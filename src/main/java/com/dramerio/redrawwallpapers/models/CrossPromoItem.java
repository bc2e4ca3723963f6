/*
 * Plain mutable bean with one field per column of the CrossPromoItem table created in
 * AppDatabase_Impl, with the same names and nullability: boxed Long for the nullable INTEGER
 * columns and a primitive boolean for the NOT NULL saved column.
 */
package com.dramerio.redrawwallpapers.models;

import java.util.List;

/**
 * A cross-promotion item, one row of the CrossPromoItem table, keyed by composedID.
 */
public class CrossPromoItem {

  /**
   * Primary key; it must be non-null and unique, and inserting a duplicate replaces the stored
   * row.
   */
  private String composedID;
  /**
   * Nullable; the tests look rows up by this value too.
   */
  private Long id;
  /**
   * The tests use -1 for top-level items, a row's id for its children and null for items with no
   * parent; -1 and null are stored as distinct values.
   */
  private Long parentID;
  /**
   * Rows with this flag set are the ones getSaved returns, per the tests.
   */
  private boolean saved;
  /**
   * The tests mark live wallpaper rows with the type "Livewallpapers".
   */
  private String type;
  private String name;
  private String packageName;
  private String nextPageToken;
  private String smallIcon;
  private String lowQualityPreview;
  private String mediumQualityPreview;
  private String largeQualityPreview;
  private String timestamp;
  /**
   * Persisted as JSON text; null stays null.
   */
  private List<String> previewList;

  public String getComposedID() {
    return composedID;
  }

  public void setComposedID(String composedID) {
    this.composedID = composedID;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getParentID() {
    return parentID;
  }

  public void setParentID(Long parentID) {
    this.parentID = parentID;
  }

  public boolean isSaved() {
    return saved;
  }

  public void setSaved(boolean saved) {
    this.saved = saved;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPackageName() {
    return packageName;
  }

  public void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  public String getNextPageToken() {
    return nextPageToken;
  }

  public void setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
  }

  public String getSmallIcon() {
    return smallIcon;
  }

  public void setSmallIcon(String smallIcon) {
    this.smallIcon = smallIcon;
  }

  public String getLowQualityPreview() {
    return lowQualityPreview;
  }

  public void setLowQualityPreview(String lowQualityPreview) {
    this.lowQualityPreview = lowQualityPreview;
  }

  public String getMediumQualityPreview() {
    return mediumQualityPreview;
  }

  public void setMediumQualityPreview(String mediumQualityPreview) {
    this.mediumQualityPreview = mediumQualityPreview;
  }

  public String getLargeQualityPreview() {
    return largeQualityPreview;
  }

  public void setLargeQualityPreview(String largeQualityPreview) {
    this.largeQualityPreview = largeQualityPreview;
  }

  public String getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  public List<String> getPreviewList() {
    return previewList;
  }

  public void setPreviewList(List<String> previewList) {
    this.previewList = previewList;
  }
}
