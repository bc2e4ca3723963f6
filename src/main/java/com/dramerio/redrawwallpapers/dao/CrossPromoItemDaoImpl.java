/*
 * Stores CrossPromoItem rows in one SQLite table managed by Room and exposes them as observable
 * queries. Writes (insertAll, update, deleteAll) run synchronously off the main thread inside a
 * transaction. They use statement adapters that the constructor builds once, and each adapter
 * binds every item field to a numbered placeholder. Reads return LiveData whose Callable re-runs
 * its SELECT whenever the CrossPromoItem table is invalidated, and it rebuilds new CrossPromoItem
 * objects column by column from the cursor. The previewList string list passes through
 * PreviewListConverter in both directions. saved is written as 1 or 0 and read back as true for
 * any non-zero value.
 */
package com.dramerio.redrawwallpapers.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramerio.redrawwallpapers.converters.PreviewListConverter;
import com.dramerio.redrawwallpapers.models.CrossPromoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every LiveData below watches only the table name CrossPromoItem. Any write to that table, even
 * to rows a query does not select, makes each active observer re-run its query and receive a newly
 * built result.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CrossPromoItemDaoImpl implements CrossPromoItemDao {
  // Owns the connection, the transactions and the invalidation tracker. Every adapter and shared
  // statement below is bound to this instance, and the read methods use its tracker to learn when
  // to re-query.
  private final RoomDatabase __db;

  // Compiles its INSERT OR REPLACE statement once and rebinds it for each item. An item that
  // conflicts with an existing row on a unique or primary-key constraint therefore replaces that
  // row instead of raising an error.
  private final EntityInsertionAdapter<CrossPromoItem> __insertionAdapterOfCrossPromoItem;

  // Matches rows by composedID alone, so every other field of the item passed in is ignored when
  // choosing what to delete.
  private final EntityDeletionOrUpdateAdapter<CrossPromoItem> __deletionAdapterOfCrossPromoItem;

  // Rewrites all fourteen columns of the row whose composedID equals the item's composedID, so a
  // caller must pass a fully filled item. Fields left null are written as NULL.
  private final EntityDeletionOrUpdateAdapter<CrossPromoItem> __updateAdapterOfCrossPromoItem;

  // Holds the one statement that empties the table. Callers must pair each acquire with a release
  // so the compiled statement can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Builds every statement adapter up front against the given database. None of them runs any SQL
  // until a write method uses it, so constructing this class does no database I/O.
  public CrossPromoItemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrossPromoItem = new EntityInsertionAdapter<CrossPromoItem>(__db) {
      // The column list fixes the placeholder numbers. bind must put composedID at 1 and continue
      // in this order to previewList at 14, so adding or reordering a column here means
      // renumbering every bind call below to match.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CrossPromoItem` (`composedID`,`id`,`parentID`,`saved`,`type`,`name`,`packageName`,`nextPageToken`,`smallIcon`,`lowQualityPreview`,`mediumQualityPreview`,`largeQualityPreview`,`timestamp`,`previewList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per item in a batch. Each nullable field is bound explicitly as either SQL
      // NULL or its value, so no placeholder is left without a binding for the current item.
      @Override
      public void bind(SupportSQLiteStatement stmt, CrossPromoItem value) {
        if (value.getComposedID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComposedID());
        }

        // id is a boxed Long. It must be null-checked before bindLong because unboxing a null
        // would throw NullPointerException in the middle of the batch and roll the transaction
        // back.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }

        // parentID follows the same boxed-Long rule. Storing NULL here rather than -1 keeps such
        // rows out of getRootItems, which matches parentID = -1 only.
        if (value.getParentID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentID());
        }

        // saved is a primitive boolean, so it has no null case and is always written as exactly 1
        // or 0. getSaved depends on this because it selects saved = 1.
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(4, _tmp);

        // type is stored exactly as given. getLiveWallpapers compares it with = 'Livewallpapers'
        // and getRootItems requires it to be NULL, so the case and spelling written here decide
        // which lists an item appears in.
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }

        // name is also a selector, because getNewest picks the row whose name is exactly 'New'.
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }

        if (value.getPackageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackageName());
        }

        if (value.getNextPageToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNextPageToken());
        }

        if (value.getSmallIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSmallIcon());
        }

        if (value.getLowQualityPreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLowQualityPreview());
        }

        if (value.getMediumQualityPreview() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMediumQualityPreview());
        }

        if (value.getLargeQualityPreview() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLargeQualityPreview());
        }

        // timestamp is written as a plain string, with no conversion to a number or date.
        // Comparisons on this column in SQL would therefore be text comparisons.
        if (value.getTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimestamp());
        }

        // The list becomes one text value through PreviewListConverter.serialize. Every read
        // method hands that same text to deserialize, so the two converter methods must stay
        // inverse for previews to survive a round trip.
        final String _tmp_1;
        _tmp_1 = PreviewListConverter.serialize(value.getPreviewList());
        // A null from serialize is stored as SQL NULL instead of being passed to bindString.
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }
      }
    };
    // Builds the adapter that deletes one row per item by its composedID.
    this.__deletionAdapterOfCrossPromoItem = new EntityDeletionOrUpdateAdapter<CrossPromoItem>(__db) {
      @Override
      public String createQuery() {
        // With a null composedID the bound NULL never compares equal under =, so nothing is
        // deleted for that item.
        return "DELETE FROM `CrossPromoItem` WHERE `composedID` = ?";
      }

      // Only placeholder 1 exists here. Binding any other item field would not change which row is
      // removed.
      @Override
      public void bind(SupportSQLiteStatement stmt, CrossPromoItem value) {
        if (value.getComposedID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComposedID());
        }
      }
    };
    // Builds the update adapter. Placeholders 1 to 14 carry the new values and placeholder 15
    // carries the match key.
    this.__updateAdapterOfCrossPromoItem = new EntityDeletionOrUpdateAdapter<CrossPromoItem>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement with an exception
        // instead of overwriting another row. composedID is both set and matched from the same
        // item value, so this path can never change a row's key. If no row has that composedID,
        // nothing changes and no error is raised.
        return "UPDATE OR ABORT `CrossPromoItem` SET `composedID` = ?,`id` = ?,`parentID` = ?,`saved` = ?,`type` = ?,`name` = ?,`packageName` = ?,`nextPageToken` = ?,`smallIcon` = ?,`lowQualityPreview` = ?,`mediumQualityPreview` = ?,`largeQualityPreview` = ?,`timestamp` = ?,`previewList` = ? WHERE `composedID` = ?";
      }

      // Placeholders 1 to 14 follow the SET list in the same order as the insert binding. A column
      // added to one statement must be added to the other at the same position.
      @Override
      public void bind(SupportSQLiteStatement stmt, CrossPromoItem value) {
        if (value.getComposedID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getComposedID());
        }

        // id is null-checked before bindLong for the same reason as in the insert binding, to
        // avoid unboxing a null.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }

        if (value.getParentID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentID());
        }

        // Uses the same 1 or 0 encoding as the insert, so an item updated with saved set to true
        // immediately appears in getSaved.
        final int _tmp;
        _tmp = value.isSaved() ? 1 : 0;
        stmt.bindLong(4, _tmp);

        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }

        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }

        if (value.getPackageName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackageName());
        }

        if (value.getNextPageToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNextPageToken());
        }

        if (value.getSmallIcon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSmallIcon());
        }

        if (value.getLowQualityPreview() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLowQualityPreview());
        }

        if (value.getMediumQualityPreview() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMediumQualityPreview());
        }

        if (value.getLargeQualityPreview() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLargeQualityPreview());
        }

        if (value.getTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTimestamp());
        }

        // previewList is serialized the same way as on insert. An update therefore stores text
        // that the read methods can deserialize back into the list.
        final String _tmp_1;
        _tmp_1 = PreviewListConverter.serialize(value.getPreviewList());
        if (_tmp_1 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_1);
        }

        // Key for the WHERE clause
        if (value.getComposedID() == null) {
          // With a null composedID the WHERE clause becomes composedID = NULL, which matches no
          // row, so the update silently changes nothing.
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getComposedID());
        }
      }
    };
    // Shared statement used by deleteAll. SharedSQLiteStatement reuses one compiled statement
    // across calls while it is not in use.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, including rows with saved set to
        // true.
        final String _query = "DELETE FROM CrossPromoItem";
        return _query;
      }
    };
  }

  // No converter instances need to be handed to the database for this class, because
  // PreviewListConverter is only called through static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts the whole list in one transaction and returns one SQLite rowid per item, in list
  // order. For example, three items give a three-element array, and an empty list gives an empty
  // array. If any single insert throws, none of the rows from this call are kept.
  @Override
  public long[] insertAll(final List<CrossPromoItem> crossPromoItems) {
    // Throws when called on the main thread, so callers must run this from a background thread or
    // executor.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The adapter runs its statement once per list element and collects each rowid it reports.
      final long[] _result = __insertionAdapterOfCrossPromoItem.insertAndReturnIdsArray(crossPromoItems);
      // This line is reached only if every insert returned normally. endTransaction in the finally
      // block commits when this was called and rolls back otherwise.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Updates one stored item inside its own transaction. The item's composedID decides which row is
  // rewritten.
  @Override
  public void update(final CrossPromoItem crossPromoItem) {
    // The main-thread check runs before the transaction opens, so a call from the wrong thread
    // fails without touching the database.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle binds the item and runs the UPDATE. The count of changed rows that it reports is
      // discarded, so the caller is not told when no row matched.
      __updateAdapterOfCrossPromoItem.handle(crossPromoItem);
      // If the UPDATE aborts on a constraint, this line is skipped and the finally block rolls
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table and returns how many rows were removed, which is 0 for an already empty
  // table.
  @Override
  public int deleteAll() {
    __db.assertNotMainThread();
    // The statement is acquired before the transaction opens and released only after it ends, so
    // it is not handed to another caller while this delete is running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows removed. For example, a table holding 12
      // items returns 12.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release sits in finally so that a failed delete does not leave the shared statement marked
      // as in use. Otherwise later calls would have to compile a fresh statement instead of
      // reusing it.
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  // Observable list of rows whose type is exactly 'Livewallpapers'. The = comparison is
  // case-sensitive under SQLite's default collation, and rows with a NULL type never match.
  @Override
  public LiveData<List<CrossPromoItem>> getLiveWallpapers() {
    final String _sql = "SELECT * FROM CrossPromoItem WHERE type = 'Livewallpapers'";
    // Takes a pooled query with zero arguments. It stays held as long as the returned LiveData
    // needs it and goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the Callable on a background executor whenever an observer becomes active or the
    // table changes. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CrossPromoItem"}, false, new Callable<List<CrossPromoItem>>() {
      // Each run opens a new cursor over the current table contents and maps every row into a new
      // list.
      @Override
      public List<CrossPromoItem> call() throws Exception {
        // The false flag means the cursor is not copied into memory first, and no cancellation
        // signal is passed, so the cursor must be closed explicitly, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run, outside the loop, so they follow
          // the actual result column order. A column missing from the table throws
          // IllegalArgumentException here, before any row is read.
          final int _cursorIndexOfComposedID = CursorUtil.getColumnIndexOrThrow(_cursor, "composedID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfNextPageToken = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageToken");
          final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
          final int _cursorIndexOfLowQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lowQualityPreview");
          final int _cursorIndexOfMediumQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumQualityPreview");
          final int _cursorIndexOfLargeQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "largeQualityPreview");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPreviewList = CursorUtil.getColumnIndexOrThrow(_cursor, "previewList");
          // The list is sized to the row count, so it does not have to grow while rows are added.
          // An empty result yields an empty list, never null.
          final List<CrossPromoItem> _result = new ArrayList<CrossPromoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrossPromoItem _item;
            final String _tmpComposedID;
            // A NULL composedID is mapped to null explicitly rather than relying on getString for
            // NULL columns.
            if (_cursor.isNull(_cursorIndexOfComposedID)) {
              _tmpComposedID = null;
            } else {
              _tmpComposedID = _cursor.getString(_cursorIndexOfComposedID);
            }
            // The item is created with its no-argument constructor and filled through setters, so
            // CrossPromoItem must keep both. Every run builds new objects rather than reusing ones
            // emitted earlier.
            _item = new CrossPromoItem();
            _item.setComposedID(_tmpComposedID);
            final Long _tmpId;
            // id is a boxed Long. A NULL column stays null instead of becoming the 0 that a bare
            // getLong would give.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            }
            _item.setParentID(_tmpParentID);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            // Any non-zero value counts as true, the inverse of the 1 or 0 encoding that the
            // writers use.
            _tmpSaved = _tmp != 0;
            _item.setSaved(_tmpSaved);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpNextPageToken;
            if (_cursor.isNull(_cursorIndexOfNextPageToken)) {
              _tmpNextPageToken = null;
            } else {
              _tmpNextPageToken = _cursor.getString(_cursorIndexOfNextPageToken);
            }
            _item.setNextPageToken(_tmpNextPageToken);
            final String _tmpSmallIcon;
            if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
              _tmpSmallIcon = null;
            } else {
              _tmpSmallIcon = _cursor.getString(_cursorIndexOfSmallIcon);
            }
            _item.setSmallIcon(_tmpSmallIcon);
            final String _tmpLowQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLowQualityPreview)) {
              _tmpLowQualityPreview = null;
            } else {
              _tmpLowQualityPreview = _cursor.getString(_cursorIndexOfLowQualityPreview);
            }
            _item.setLowQualityPreview(_tmpLowQualityPreview);
            final String _tmpMediumQualityPreview;
            if (_cursor.isNull(_cursorIndexOfMediumQualityPreview)) {
              _tmpMediumQualityPreview = null;
            } else {
              _tmpMediumQualityPreview = _cursor.getString(_cursorIndexOfMediumQualityPreview);
            }
            _item.setMediumQualityPreview(_tmpMediumQualityPreview);
            final String _tmpLargeQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLargeQualityPreview)) {
              _tmpLargeQualityPreview = null;
            } else {
              _tmpLargeQualityPreview = _cursor.getString(_cursorIndexOfLargeQualityPreview);
            }
            _item.setLargeQualityPreview(_tmpLargeQualityPreview);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final List<String> _tmpPreviewList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPreviewList);
            }
            // The stored preview text is turned back into a list. deserialize receives null when
            // the column is NULL, and what it returns in that case is decided by
            // PreviewListConverter.
            _tmpPreviewList = PreviewListConverter.deserialize(_tmp_1);
            _item.setPreviewList(_tmpPreviewList);
            _result.add(_item);
          }
          // This list is what observers receive, and it replaces the previously emitted list as a
          // whole.
          return _result;
        } finally {
          // The cursor is closed even when a lookup or conversion throws, so no cursor is leaked
          // across re-runs.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the Callable is garbage collected, which can happen only
      // after the LiveData holding it is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of rows with saved = 1. Because the writers store booleans as exactly 1 or 0,
  // this matches every item saved as true.
  @Override
  public LiveData<List<CrossPromoItem>> getSaved() {
    // The constant 1 is part of the SQL text, so this query takes no arguments.
    final String _sql = "SELECT * FROM CrossPromoItem WHERE saved = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any change to the table triggers a re-run. Calling update with saved flipped on one item
    // therefore refreshes this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CrossPromoItem"}, false, new Callable<List<CrossPromoItem>>() {
      @Override
      public List<CrossPromoItem> call() throws Exception {
        // The cursor is not copied first, so rows are read straight from the query result until
        // the cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A schema change that renames or drops a column makes these lookups throw on the next
          // re-run.
          final int _cursorIndexOfComposedID = CursorUtil.getColumnIndexOrThrow(_cursor, "composedID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfNextPageToken = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageToken");
          final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
          final int _cursorIndexOfLowQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lowQualityPreview");
          final int _cursorIndexOfMediumQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumQualityPreview");
          final int _cursorIndexOfLargeQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "largeQualityPreview");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPreviewList = CursorUtil.getColumnIndexOrThrow(_cursor, "previewList");
          // Starts empty when nothing is saved, so observers get an empty list rather than null.
          final List<CrossPromoItem> _result = new ArrayList<CrossPromoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrossPromoItem _item;
            final String _tmpComposedID;
            if (_cursor.isNull(_cursorIndexOfComposedID)) {
              _tmpComposedID = null;
            } else {
              _tmpComposedID = _cursor.getString(_cursorIndexOfComposedID);
            }
            _item = new CrossPromoItem();
            _item.setComposedID(_tmpComposedID);
            final Long _tmpId;
            // A missing id stays null here, so callers must null-check getId on items from this
            // list.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            }
            _item.setParentID(_tmpParentID);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            // Maps the stored integer back to a boolean. By the WHERE clause, every row in this
            // list comes back with saved set to true.
            _tmpSaved = _tmp != 0;
            _item.setSaved(_tmpSaved);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpNextPageToken;
            if (_cursor.isNull(_cursorIndexOfNextPageToken)) {
              _tmpNextPageToken = null;
            } else {
              _tmpNextPageToken = _cursor.getString(_cursorIndexOfNextPageToken);
            }
            _item.setNextPageToken(_tmpNextPageToken);
            final String _tmpSmallIcon;
            if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
              _tmpSmallIcon = null;
            } else {
              _tmpSmallIcon = _cursor.getString(_cursorIndexOfSmallIcon);
            }
            _item.setSmallIcon(_tmpSmallIcon);
            final String _tmpLowQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLowQualityPreview)) {
              _tmpLowQualityPreview = null;
            } else {
              _tmpLowQualityPreview = _cursor.getString(_cursorIndexOfLowQualityPreview);
            }
            _item.setLowQualityPreview(_tmpLowQualityPreview);
            final String _tmpMediumQualityPreview;
            if (_cursor.isNull(_cursorIndexOfMediumQualityPreview)) {
              _tmpMediumQualityPreview = null;
            } else {
              _tmpMediumQualityPreview = _cursor.getString(_cursorIndexOfMediumQualityPreview);
            }
            _item.setMediumQualityPreview(_tmpMediumQualityPreview);
            final String _tmpLargeQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLargeQualityPreview)) {
              _tmpLargeQualityPreview = null;
            } else {
              _tmpLargeQualityPreview = _cursor.getString(_cursorIndexOfLargeQualityPreview);
            }
            _item.setLargeQualityPreview(_tmpLargeQualityPreview);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final List<String> _tmpPreviewList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPreviewList);
            }
            // The stored text is converted back into previewList using the same converter the
            // writers used.
            _tmpPreviewList = PreviewListConverter.deserialize(_tmp_1);
            _item.setPreviewList(_tmpPreviewList);
            _result.add(_item);
          }
          // Emitted to observers in the order SQLite returned the rows, because the query has no
          // ORDER BY.
          return _result;
        } finally {
          // Closed on both normal return and exception.
          _cursor.close();
        }
      }

      // Returns the statement to the pool once this LiveData's Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable total row count, regardless of type, saved or parent.
  @Override
  public LiveData<Integer> getCount() {
    final String _sql = "SELECT COUNT(*) FROM CrossPromoItem";
    // No arguments are bound, because the count covers the whole table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable re-runs on every write to the table, including writes that replace rows without
    // changing the count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CrossPromoItem"}, false, new Callable<Integer>() {
      // Reads the single count value from column 0 instead of looking it up by name, because the
      // result has no named entity columns.
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row with a non-null value, so the result is the row
          // count, for instance 0 for an empty table. The null branches are not reached for this
          // query.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The count is read as an int, which covers any row count that fits in an int.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even though only one value is read.
          _cursor.close();
        }
      }

      // Releases the pooled count statement once this LiveData is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of rows with parentID exactly -1 and no type. Rows whose parentID is NULL are
  // not included, because NULL = -1 is not true in SQL.
  @Override
  public LiveData<List<CrossPromoItem>> getRootItems() {
    // The query must say type IS null, because type = null would never be true and would return
    // nothing.
    final String _sql = "SELECT * FROM CrossPromoItem WHERE parentID = -1 AND type IS null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever any row changes. Inserting a child row under a root therefore also
    // refreshes this list even though the child is not selected.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CrossPromoItem"}, false, new Callable<List<CrossPromoItem>>() {
      @Override
      public List<CrossPromoItem> call() throws Exception {
        // Reads the matching rows without copying the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfComposedID = CursorUtil.getColumnIndexOrThrow(_cursor, "composedID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfNextPageToken = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageToken");
          final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
          final int _cursorIndexOfLowQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lowQualityPreview");
          final int _cursorIndexOfMediumQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumQualityPreview");
          final int _cursorIndexOfLargeQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "largeQualityPreview");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPreviewList = CursorUtil.getColumnIndexOrThrow(_cursor, "previewList");
          // An empty table, or one without root rows, gives an empty list.
          final List<CrossPromoItem> _result = new ArrayList<CrossPromoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrossPromoItem _item;
            final String _tmpComposedID;
            if (_cursor.isNull(_cursorIndexOfComposedID)) {
              _tmpComposedID = null;
            } else {
              _tmpComposedID = _cursor.getString(_cursorIndexOfComposedID);
            }
            _item = new CrossPromoItem();
            _item.setComposedID(_tmpComposedID);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              // Every returned item has parentID -1, by the WHERE clause.
              _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            }
            _item.setParentID(_tmpParentID);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            _item.setSaved(_tmpSaved);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              // Every returned item comes back with a null type, because the WHERE clause admits
              // only rows where type is NULL.
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpNextPageToken;
            if (_cursor.isNull(_cursorIndexOfNextPageToken)) {
              _tmpNextPageToken = null;
            } else {
              _tmpNextPageToken = _cursor.getString(_cursorIndexOfNextPageToken);
            }
            _item.setNextPageToken(_tmpNextPageToken);
            final String _tmpSmallIcon;
            if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
              _tmpSmallIcon = null;
            } else {
              _tmpSmallIcon = _cursor.getString(_cursorIndexOfSmallIcon);
            }
            _item.setSmallIcon(_tmpSmallIcon);
            final String _tmpLowQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLowQualityPreview)) {
              _tmpLowQualityPreview = null;
            } else {
              _tmpLowQualityPreview = _cursor.getString(_cursorIndexOfLowQualityPreview);
            }
            _item.setLowQualityPreview(_tmpLowQualityPreview);
            final String _tmpMediumQualityPreview;
            if (_cursor.isNull(_cursorIndexOfMediumQualityPreview)) {
              _tmpMediumQualityPreview = null;
            } else {
              _tmpMediumQualityPreview = _cursor.getString(_cursorIndexOfMediumQualityPreview);
            }
            _item.setMediumQualityPreview(_tmpMediumQualityPreview);
            final String _tmpLargeQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLargeQualityPreview)) {
              _tmpLargeQualityPreview = null;
            } else {
              _tmpLargeQualityPreview = _cursor.getString(_cursorIndexOfLargeQualityPreview);
            }
            _item.setLargeQualityPreview(_tmpLargeQualityPreview);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final List<String> _tmpPreviewList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPreviewList);
            }
            // Previews are restored for root rows the same way as for every other query.
            _tmpPreviewList = PreviewListConverter.deserialize(_tmp_1);
            _item.setPreviewList(_tmpPreviewList);
            _result.add(_item);
          }
          // Emitted as one new list per run.
          return _result;
        } finally {
          // The cursor is closed before the list reaches observers.
          _cursor.close();
        }
      }

      // Releases this method's statement once its LiveData is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable children of one parent. parentId is bound once, when this method is called, so
  // every re-run of this LiveData queries the same parent, and a different parent needs a new
  // call.
  @Override
  public LiveData<List<CrossPromoItem>> getByParentId(final long parentId) {
    final String _sql = "SELECT * FROM CrossPromoItem WHERE parentID = ?";
    // Reserves one argument slot. Index 1 is the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // parentId is a primitive long, so there is no null case, and rows with a NULL parentID are
    // never returned. Passing -1 also returns root rows that have a non-null type, unlike
    // getRootItems.
    _statement.bindLong(_argIndex, parentId);
    // The statement with its bound parentId is captured by the Callable, so each re-run reuses the
    // same binding.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CrossPromoItem"}, false, new Callable<List<CrossPromoItem>>() {
      @Override
      public List<CrossPromoItem> call() throws Exception {
        // Each run executes the query with the parentId bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfComposedID = CursorUtil.getColumnIndexOrThrow(_cursor, "composedID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfNextPageToken = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageToken");
          final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
          final int _cursorIndexOfLowQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lowQualityPreview");
          final int _cursorIndexOfMediumQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumQualityPreview");
          final int _cursorIndexOfLargeQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "largeQualityPreview");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPreviewList = CursorUtil.getColumnIndexOrThrow(_cursor, "previewList");
          // A parent with no children yields an empty list.
          final List<CrossPromoItem> _result = new ArrayList<CrossPromoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrossPromoItem _item;
            final String _tmpComposedID;
            if (_cursor.isNull(_cursorIndexOfComposedID)) {
              _tmpComposedID = null;
            } else {
              _tmpComposedID = _cursor.getString(_cursorIndexOfComposedID);
            }
            _item = new CrossPromoItem();
            _item.setComposedID(_tmpComposedID);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              // Every returned item has parentID equal to the parentId argument.
              _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            }
            _item.setParentID(_tmpParentID);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            _item.setSaved(_tmpSaved);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpNextPageToken;
            if (_cursor.isNull(_cursorIndexOfNextPageToken)) {
              _tmpNextPageToken = null;
            } else {
              _tmpNextPageToken = _cursor.getString(_cursorIndexOfNextPageToken);
            }
            _item.setNextPageToken(_tmpNextPageToken);
            final String _tmpSmallIcon;
            if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
              _tmpSmallIcon = null;
            } else {
              _tmpSmallIcon = _cursor.getString(_cursorIndexOfSmallIcon);
            }
            _item.setSmallIcon(_tmpSmallIcon);
            final String _tmpLowQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLowQualityPreview)) {
              _tmpLowQualityPreview = null;
            } else {
              _tmpLowQualityPreview = _cursor.getString(_cursorIndexOfLowQualityPreview);
            }
            _item.setLowQualityPreview(_tmpLowQualityPreview);
            final String _tmpMediumQualityPreview;
            if (_cursor.isNull(_cursorIndexOfMediumQualityPreview)) {
              _tmpMediumQualityPreview = null;
            } else {
              _tmpMediumQualityPreview = _cursor.getString(_cursorIndexOfMediumQualityPreview);
            }
            _item.setMediumQualityPreview(_tmpMediumQualityPreview);
            final String _tmpLargeQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLargeQualityPreview)) {
              _tmpLargeQualityPreview = null;
            } else {
              _tmpLargeQualityPreview = _cursor.getString(_cursorIndexOfLargeQualityPreview);
            }
            _item.setLargeQualityPreview(_tmpLargeQualityPreview);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final List<String> _tmpPreviewList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPreviewList);
            }
            _tmpPreviewList = PreviewListConverter.deserialize(_tmp_1);
            _item.setPreviewList(_tmpPreviewList);
            // Each child row becomes one new item in the result list.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement, still carrying its bound parentId, returns to the pool here.
        _statement.release();
      }
    });
  }

  // Observable list of every row, with no ORDER BY, so the order of items is whatever SQLite
  // returns and should not be relied on.
  @Override
  public LiveData<List<CrossPromoItem>> getAll() {
    final String _sql = "SELECT * FROM CrossPromoItem";
    // No arguments are bound, so every call returns an equivalent LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This LiveData re-queries the whole table on every change, so its cost grows with the table
    // size.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CrossPromoItem"}, false, new Callable<List<CrossPromoItem>>() {
      @Override
      public List<CrossPromoItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfComposedID = CursorUtil.getColumnIndexOrThrow(_cursor, "composedID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfNextPageToken = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageToken");
          final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
          final int _cursorIndexOfLowQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lowQualityPreview");
          final int _cursorIndexOfMediumQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumQualityPreview");
          final int _cursorIndexOfLargeQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "largeQualityPreview");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPreviewList = CursorUtil.getColumnIndexOrThrow(_cursor, "previewList");
          // An empty table gives an empty list.
          final List<CrossPromoItem> _result = new ArrayList<CrossPromoItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrossPromoItem _item;
            final String _tmpComposedID;
            if (_cursor.isNull(_cursorIndexOfComposedID)) {
              _tmpComposedID = null;
            } else {
              _tmpComposedID = _cursor.getString(_cursorIndexOfComposedID);
            }
            // Every row becomes a new object on each run, so identity checks between emissions
            // fail even for unchanged rows.
            _item = new CrossPromoItem();
            _item.setComposedID(_tmpComposedID);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            }
            _item.setParentID(_tmpParentID);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            // Stored 1 becomes true and 0 becomes false.
            _tmpSaved = _tmp != 0;
            _item.setSaved(_tmpSaved);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpNextPageToken;
            if (_cursor.isNull(_cursorIndexOfNextPageToken)) {
              _tmpNextPageToken = null;
            } else {
              _tmpNextPageToken = _cursor.getString(_cursorIndexOfNextPageToken);
            }
            _item.setNextPageToken(_tmpNextPageToken);
            final String _tmpSmallIcon;
            if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
              _tmpSmallIcon = null;
            } else {
              _tmpSmallIcon = _cursor.getString(_cursorIndexOfSmallIcon);
            }
            _item.setSmallIcon(_tmpSmallIcon);
            final String _tmpLowQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLowQualityPreview)) {
              _tmpLowQualityPreview = null;
            } else {
              _tmpLowQualityPreview = _cursor.getString(_cursorIndexOfLowQualityPreview);
            }
            _item.setLowQualityPreview(_tmpLowQualityPreview);
            final String _tmpMediumQualityPreview;
            if (_cursor.isNull(_cursorIndexOfMediumQualityPreview)) {
              _tmpMediumQualityPreview = null;
            } else {
              _tmpMediumQualityPreview = _cursor.getString(_cursorIndexOfMediumQualityPreview);
            }
            _item.setMediumQualityPreview(_tmpMediumQualityPreview);
            final String _tmpLargeQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLargeQualityPreview)) {
              _tmpLargeQualityPreview = null;
            } else {
              _tmpLargeQualityPreview = _cursor.getString(_cursorIndexOfLargeQualityPreview);
            }
            _item.setLargeQualityPreview(_tmpLargeQualityPreview);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final List<String> _tmpPreviewList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPreviewList);
            }
            // Restores each row's preview list from its stored text.
            _tmpPreviewList = PreviewListConverter.deserialize(_tmp_1);
            _item.setPreviewList(_tmpPreviewList);
            _result.add(_item);
          }
          // The complete table contents as of this run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement once the LiveData is garbage collected.
        _statement.release();
      }
    });
  }

  // Observable single item looked up by composedID. The LiveData emits null while no row matches
  // and emits the item again after each change to the table.
  @Override
  public LiveData<CrossPromoItem> getByComposedId(final String composedId) {
    final String _sql = "SELECT * FROM CrossPromoItem WHERE composedID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL. Because composedID = NULL is never true, the LiveData then
    // always emits null.
    if (composedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, composedId);
    }
    // The Callable returns a single item or null instead of a list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CrossPromoItem"}, false, new Callable<CrossPromoItem>() {
      @Override
      public CrossPromoItem call() throws Exception {
        // Each run queries the current row for the composedID bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfComposedID = CursorUtil.getColumnIndexOrThrow(_cursor, "composedID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfNextPageToken = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageToken");
          final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
          final int _cursorIndexOfLowQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lowQualityPreview");
          final int _cursorIndexOfMediumQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumQualityPreview");
          final int _cursorIndexOfLargeQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "largeQualityPreview");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPreviewList = CursorUtil.getColumnIndexOrThrow(_cursor, "previewList");
          // The result is assigned in exactly one of the two branches below.
          final CrossPromoItem _result;
          // Only the first row is mapped. If several rows share the value, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final CrossPromoItem _item;
            final String _tmpComposedID;
            if (_cursor.isNull(_cursorIndexOfComposedID)) {
              _tmpComposedID = null;
            } else {
              _tmpComposedID = _cursor.getString(_cursorIndexOfComposedID);
            }
            _item = new CrossPromoItem();
            _item.setComposedID(_tmpComposedID);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            }
            _item.setParentID(_tmpParentID);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            _item.setSaved(_tmpSaved);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpNextPageToken;
            if (_cursor.isNull(_cursorIndexOfNextPageToken)) {
              _tmpNextPageToken = null;
            } else {
              _tmpNextPageToken = _cursor.getString(_cursorIndexOfNextPageToken);
            }
            _item.setNextPageToken(_tmpNextPageToken);
            final String _tmpSmallIcon;
            if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
              _tmpSmallIcon = null;
            } else {
              _tmpSmallIcon = _cursor.getString(_cursorIndexOfSmallIcon);
            }
            _item.setSmallIcon(_tmpSmallIcon);
            final String _tmpLowQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLowQualityPreview)) {
              _tmpLowQualityPreview = null;
            } else {
              _tmpLowQualityPreview = _cursor.getString(_cursorIndexOfLowQualityPreview);
            }
            _item.setLowQualityPreview(_tmpLowQualityPreview);
            final String _tmpMediumQualityPreview;
            if (_cursor.isNull(_cursorIndexOfMediumQualityPreview)) {
              _tmpMediumQualityPreview = null;
            } else {
              _tmpMediumQualityPreview = _cursor.getString(_cursorIndexOfMediumQualityPreview);
            }
            _item.setMediumQualityPreview(_tmpMediumQualityPreview);
            final String _tmpLargeQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLargeQualityPreview)) {
              _tmpLargeQualityPreview = null;
            } else {
              _tmpLargeQualityPreview = _cursor.getString(_cursorIndexOfLargeQualityPreview);
            }
            _item.setLargeQualityPreview(_tmpLargeQualityPreview);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final List<String> _tmpPreviewList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPreviewList);
            }
            _tmpPreviewList = PreviewListConverter.deserialize(_tmp_1);
            _item.setPreviewList(_tmpPreviewList);
            // The mapped row becomes the value emitted to observers.
            _result = _item;
          } else {
            // No match yields null. An item deleted after being observed is therefore followed by
            // a null emission.
            _result = null;
          }
          return _result;
        } finally {
          // Closed before the result is emitted.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement, still carrying its bound composedID, to the pool.
        _statement.release();
      }
    });
  }

  // Selects a row by name = 'New' only. timestamp plays no part in choosing the row.
  @Override
  public LiveData<CrossPromoItem> getNewest() {
    // The comparison is case-sensitive and matches the whole name, so a name such as 'new' or 'New
    // items' is not selected.
    final String _sql = "SELECT * FROM CrossPromoItem WHERE name = 'New'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable returns one item or null, and it re-runs on every change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CrossPromoItem"}, false, new Callable<CrossPromoItem>() {
      @Override
      public CrossPromoItem call() throws Exception {
        // The query is re-run from scratch each time, with no arguments.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfComposedID = CursorUtil.getColumnIndexOrThrow(_cursor, "composedID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfNextPageToken = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageToken");
          final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
          final int _cursorIndexOfLowQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lowQualityPreview");
          final int _cursorIndexOfMediumQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumQualityPreview");
          final int _cursorIndexOfLargeQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "largeQualityPreview");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPreviewList = CursorUtil.getColumnIndexOrThrow(_cursor, "previewList");
          // Holds the single mapped row, or null when no row is named 'New'.
          final CrossPromoItem _result;
          // With no ORDER BY, when more than one row is named 'New', which one comes first is not
          // fixed by this query.
          if(_cursor.moveToFirst()) {
            final CrossPromoItem _item;
            final String _tmpComposedID;
            if (_cursor.isNull(_cursorIndexOfComposedID)) {
              _tmpComposedID = null;
            } else {
              _tmpComposedID = _cursor.getString(_cursorIndexOfComposedID);
            }
            _item = new CrossPromoItem();
            _item.setComposedID(_tmpComposedID);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Long _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            }
            _item.setParentID(_tmpParentID);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            _item.setSaved(_tmpSaved);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpNextPageToken;
            if (_cursor.isNull(_cursorIndexOfNextPageToken)) {
              _tmpNextPageToken = null;
            } else {
              _tmpNextPageToken = _cursor.getString(_cursorIndexOfNextPageToken);
            }
            _item.setNextPageToken(_tmpNextPageToken);
            final String _tmpSmallIcon;
            if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
              _tmpSmallIcon = null;
            } else {
              _tmpSmallIcon = _cursor.getString(_cursorIndexOfSmallIcon);
            }
            _item.setSmallIcon(_tmpSmallIcon);
            final String _tmpLowQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLowQualityPreview)) {
              _tmpLowQualityPreview = null;
            } else {
              _tmpLowQualityPreview = _cursor.getString(_cursorIndexOfLowQualityPreview);
            }
            _item.setLowQualityPreview(_tmpLowQualityPreview);
            final String _tmpMediumQualityPreview;
            if (_cursor.isNull(_cursorIndexOfMediumQualityPreview)) {
              _tmpMediumQualityPreview = null;
            } else {
              _tmpMediumQualityPreview = _cursor.getString(_cursorIndexOfMediumQualityPreview);
            }
            _item.setMediumQualityPreview(_tmpMediumQualityPreview);
            final String _tmpLargeQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLargeQualityPreview)) {
              _tmpLargeQualityPreview = null;
            } else {
              _tmpLargeQualityPreview = _cursor.getString(_cursorIndexOfLargeQualityPreview);
            }
            _item.setLargeQualityPreview(_tmpLargeQualityPreview);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            // timestamp is carried as the stored string. No parsing happens here.
            _item.setTimestamp(_tmpTimestamp);
            final List<String> _tmpPreviewList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPreviewList);
            }
            _tmpPreviewList = PreviewListConverter.deserialize(_tmp_1);
            _item.setPreviewList(_tmpPreviewList);
            // The first matching row becomes the emitted value.
            _result = _item;
          } else {
            // Emits null when no row is named 'New'.
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool when this LiveData is collected.
        _statement.release();
      }
    });
  }

  // Looks up a row by the numeric id column rather than by composedID, which is the column update
  // and delete match on. A row with a NULL id can never be found here.
  @Override
  public LiveData<CrossPromoItem> getById(final long id) {
    final String _sql = "SELECT * FROM CrossPromoItem WHERE id = ?";
    // One argument slot, for the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is a primitive long, so every call matches a concrete value. The binding is fixed for the
    // lifetime of the returned LiveData.
    _statement.bindLong(_argIndex, id);
    // Re-runs on any change to the table, so edits to the matched row reach observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CrossPromoItem"}, false, new Callable<CrossPromoItem>() {
      @Override
      public CrossPromoItem call() throws Exception {
        // Each run queries using the id bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfComposedID = CursorUtil.getColumnIndexOrThrow(_cursor, "composedID");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentID");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfNextPageToken = CursorUtil.getColumnIndexOrThrow(_cursor, "nextPageToken");
          final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
          final int _cursorIndexOfLowQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "lowQualityPreview");
          final int _cursorIndexOfMediumQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "mediumQualityPreview");
          final int _cursorIndexOfLargeQualityPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "largeQualityPreview");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfPreviewList = CursorUtil.getColumnIndexOrThrow(_cursor, "previewList");
          // Holds the mapped item, or null when no row has this id.
          final CrossPromoItem _result;
          // Only the first matching row is used. Since update and delete key on composedID,
          // several rows may share one id, and the others are then ignored.
          if(_cursor.moveToFirst()) {
            final CrossPromoItem _item;
            final String _tmpComposedID;
            if (_cursor.isNull(_cursorIndexOfComposedID)) {
              _tmpComposedID = null;
            } else {
              _tmpComposedID = _cursor.getString(_cursorIndexOfComposedID);
            }
            _item = new CrossPromoItem();
            _item.setComposedID(_tmpComposedID);
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            // The id read back equals the id argument, by the WHERE clause.
            _item.setId(_tmpId);
            final Long _tmpParentID;
            if (_cursor.isNull(_cursorIndexOfParentID)) {
              _tmpParentID = null;
            } else {
              _tmpParentID = _cursor.getLong(_cursorIndexOfParentID);
            }
            _item.setParentID(_tmpParentID);
            final boolean _tmpSaved;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp != 0;
            _item.setSaved(_tmpSaved);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            _item.setPackageName(_tmpPackageName);
            final String _tmpNextPageToken;
            if (_cursor.isNull(_cursorIndexOfNextPageToken)) {
              _tmpNextPageToken = null;
            } else {
              _tmpNextPageToken = _cursor.getString(_cursorIndexOfNextPageToken);
            }
            _item.setNextPageToken(_tmpNextPageToken);
            final String _tmpSmallIcon;
            if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
              _tmpSmallIcon = null;
            } else {
              _tmpSmallIcon = _cursor.getString(_cursorIndexOfSmallIcon);
            }
            _item.setSmallIcon(_tmpSmallIcon);
            final String _tmpLowQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLowQualityPreview)) {
              _tmpLowQualityPreview = null;
            } else {
              _tmpLowQualityPreview = _cursor.getString(_cursorIndexOfLowQualityPreview);
            }
            _item.setLowQualityPreview(_tmpLowQualityPreview);
            final String _tmpMediumQualityPreview;
            if (_cursor.isNull(_cursorIndexOfMediumQualityPreview)) {
              _tmpMediumQualityPreview = null;
            } else {
              _tmpMediumQualityPreview = _cursor.getString(_cursorIndexOfMediumQualityPreview);
            }
            _item.setMediumQualityPreview(_tmpMediumQualityPreview);
            final String _tmpLargeQualityPreview;
            if (_cursor.isNull(_cursorIndexOfLargeQualityPreview)) {
              _tmpLargeQualityPreview = null;
            } else {
              _tmpLargeQualityPreview = _cursor.getString(_cursorIndexOfLargeQualityPreview);
            }
            _item.setLargeQualityPreview(_tmpLargeQualityPreview);
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item.setTimestamp(_tmpTimestamp);
            final List<String> _tmpPreviewList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPreviewList);
            }
            _tmpPreviewList = PreviewListConverter.deserialize(_tmp_1);
            _item.setPreviewList(_tmpPreviewList);
            // The mapped row becomes the value emitted to observers.
            _result = _item;
          } else {
            // When no row matches, the LiveData emits null rather than keeping its previous value.
            _result = null;
          }
          return _result;
        } finally {
          // Closed before the value is emitted.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the id-bound statement once its LiveData is no longer referenced.
        _statement.release();
      }
    });
  }
}
