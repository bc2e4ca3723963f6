/*
 * Abstract Room database exposing one DAO; AppDatabase_Impl supplies the open helper, the
 * invalidation tracker and the DAO instance.
 */
package com.dramerio.redrawwallpapers;

import androidx.room.RoomDatabase;

import com.dramerio.redrawwallpapers.dao.CrossPromoItemDao;

/**
 * The app's Room database, holding the CrossPromoItem table. Open it with
 * Room.databaseBuilder(context, AppDatabase.class, name).build(); Room loads AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {

  /**
   * The subclass returns one shared DAO per database.
   */
  public abstract CrossPromoItemDao crossPromoItemDao();
}
