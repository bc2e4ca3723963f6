/*
 * Concrete database that Room instantiates: on first open it creates the single CrossPromoItem
 * table at schema version 1, watches that table with an invalidation tracker so LiveData queries
 * rerun after writes, and lazily builds one DAO. RoomOpenHelper compares IDENTITY_HASH with the
 * hash recorded in an existing database file when it opens it.
 */
package com.dramerio.redrawwallpapers;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dramerio.redrawwallpapers.dao.CrossPromoItemDao;
import com.dramerio.redrawwallpapers.dao.CrossPromoItemDaoImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape of Room's generated code, as no annotation processor runs here.
 * Room.databaseBuilder loads this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Changing this string makes Room reject, on open, databases created with the old value.
  private static final String IDENTITY_HASH = "CrossPromoItem-1";

  // Volatile so the unlocked read in crossPromoItemDao sees a fully built DAO.
  private volatile CrossPromoItemDao _crossPromoItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper.Delegate _delegate = new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns must match CrossPromoItem: composedID is the non-null primary key, saved is
        // a non-null 0 or 1, and previewList holds the JSON text from PreviewListConverter.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CrossPromoItem` (`composedID` TEXT NOT NULL, `id` INTEGER, `parentID` INTEGER, `saved` INTEGER NOT NULL, `type` TEXT, `name` TEXT, `packageName` TEXT, `nextPageToken` TEXT, `smallIcon` TEXT, `lowQualityPreview` TEXT, `mediumQualityPreview` TEXT, `largeQualityPreview` TEXT, `timestamp` TEXT, `previewList` TEXT, PRIMARY KEY(`composedID`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `CrossPromoItem`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the tracker is initialised, because the tracker runs
        // its setup on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Accepts every schema without inspecting it; only the identity hash is compared.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(new RoomOpenHelper(configuration, _delegate, IDENTITY_HASH, IDENTITY_HASH))
        .build();
    // A null name, as the in-memory builder in the tests gives, yields an in-memory database.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views; the CrossPromoItem table is the one observed for
    // changes.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "CrossPromoItem");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `CrossPromoItem`");
      super.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful rolls the delete back.
      super.endTransaction();
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CrossPromoItemDao.class, CrossPromoItemDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CrossPromoItemDao crossPromoItemDao() {
    if (_crossPromoItemDao != null) {
      return _crossPromoItemDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that two racing callers never build two DAOs.
        if(_crossPromoItemDao == null) {
          _crossPromoItemDao = new CrossPromoItemDaoImpl(this);
        }
        return _crossPromoItemDao;
      }
    }
  }
}
