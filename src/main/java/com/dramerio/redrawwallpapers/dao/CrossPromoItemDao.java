/*
 * Query contract for the CrossPromoItem table; CrossPromoItemDaoTest pins down which rows each
 * reader returns.
 */
package com.dramerio.redrawwallpapers.dao;

import androidx.lifecycle.LiveData;

import com.dramerio.redrawwallpapers.models.CrossPromoItem;

import java.util.List;

/**
 * Reads and writes the cross-promotion items. Writes must not run on the main thread; reads
 * return LiveData that follows the table.
 */
public interface CrossPromoItemDao {

  /**
   * Returns one row id per item; a row whose composedID already exists is replaced, as the test
   * shows.
   */
  long[] insertAll(List<CrossPromoItem> crossPromoItems);

  void update(CrossPromoItem crossPromoItem);

  /**
   * Returns the number of rows removed, which is 0 on an empty table.
   */
  int deleteAll();

  LiveData<List<CrossPromoItem>> getLiveWallpapers();

  LiveData<List<CrossPromoItem>> getSaved();

  LiveData<Integer> getCount();

  LiveData<List<CrossPromoItem>> getRootItems();

  LiveData<List<CrossPromoItem>> getByParentId(long parentId);

  LiveData<List<CrossPromoItem>> getAll();

  LiveData<CrossPromoItem> getByComposedId(String composedId);

  LiveData<CrossPromoItem> getNewest();

  LiveData<CrossPromoItem> getById(long id);
}
