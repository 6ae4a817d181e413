/*
 * Creates and opens the SQLite file holding log_event at schema version 3 and hands out its single
 * LogEventDao. On first creation the open helper creates the table and writes the identity hash,
 * and on a destructive migration it drops the table. On open it records the database and starts
 * the invalidation tracker that the log DAO's Flow depends on. clearAllTables empties the table
 * and then compacts the file.
 */
package com.bradenex.shoplogs.constant.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The database class Room's processor would write for LogEventDatabase (none runs in this build):
 * the log_event table of its one entity.
 */
public final class LogEventDatabase_Impl extends LogEventDatabase {
  /**
   * Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
   * both identity hashes, which it compares with the stored value when an existing file is opened.
   */
  private static final String IDENTITY_HASH = "ghtk_shop_logevent_v3";

  /**
   * volatile so the unlocked null check in logEventDao sees a fully built DAO that another thread
   * published.
   */
  private volatile LogEventDao _logEventDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version, which RoomOpenHelper compares with the file's version to decide
    // whether to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `timestamp` TEXT NOT NULL, `version` TEXT, `requestTime` TEXT, `shopCode` TEXT, `userId` TEXT, `os` INTEGER, `platformInfo` TEXT, `appName` TEXT, `appVersion` TEXT, `deviceModel` TEXT, `deviceId` TEXT, `deviceOs` TEXT, `action` TEXT, `coordinateX` INTEGER, `coordinateY` INTEGER, `previousScreenId` TEXT, `previousButtonId` TEXT, `screenId` TEXT, `buttonName` TEXT, `buttonId` TEXT, `event` TEXT, `objectShop` TEXT, `extraInfo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the hash, and INSERT OR REPLACE keeps exactly one such row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `log_event`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and tracker are set before the callbacks run, so a callback can already
        // query and have its changes observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table and view maps are empty, so only log_event itself is tracked.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "log_event");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `log_event`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, a full WAL checkpoint and then VACUUM compact the file.
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses to run
      // it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LogEventDao logEventDao() {
    // Double-checked locking: once the DAO exists, this fast path skips the lock, and the second
    // check inside the lock stops two threads from each creating one.
    if (_logEventDao != null) {
      return _logEventDao;
    } else {
      synchronized(this) {
        if(_logEventDao == null) {
          _logEventDao = new LogEventDao_Impl(this);
        }
        return _logEventDao;
      }
    }
  }
}
