/*
 * Concrete ShopDatabase that Room instantiates: it wires the SQLite open helper, creates and drops
 * the two tables, sets up change tracking and builds the DAO on demand. RoomOpenHelper drives the
 * delegate: createAllTables for a new file, dropAllTables on a destructive migration, and onOpen
 * each time the file opens. getShopInfo and clearAllTables work against the helper that
 * createOpenHelper returns.
 */
package com.bradenex.shopdatabase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bradenex.shopdatabase.db.dao.ShopInfoDao;
import com.bradenex.shopdatabase.db.dao.ShopInfoDao_Impl;

import java.util.HashMap;

/**
 * The database class Room's processor would write for ShopDatabase (none runs in this build): the
 * shop_info and shop_note tables of its two entities.
 */
public final class ShopDatabase_Impl extends ShopDatabase {
  /**
   * Written to room_master_table when the tables are created. On open, RoomOpenHelper compares it
   * with the stored value to tell whether the file matches this schema.
   */
  private static final String IDENTITY_HASH = "ghtk_shop_database_v1";

  private volatile ShopInfoDao _shopInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version, matching version = 1 on ShopDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop_info` (`code` TEXT NOT NULL, `jsonShopInfo` TEXT, `timeUpdated` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shop_note` (`id` INTEGER NOT NULL, `shop_id` TEXT NOT NULL, `name` TEXT NOT NULL, `province_id` TEXT NOT NULL, `province` TEXT NOT NULL, `address_id` TEXT NOT NULL, `address` TEXT NOT NULL, `order_type` INTEGER NOT NULL, `content` TEXT NOT NULL, `created` TEXT NOT NULL, `modified` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity is stored last, after both tables exist.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `shop_info`");
        _db.execSQL("DROP TABLE IF EXISTS `shop_note`");
        // Callbacks registered on the builder learn of the destructive migration only after both
        // tables are gone.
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
        // Stores the open database for RoomDatabase and starts table change tracking before any
        // user callback runs.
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
    // Tracks changes on both tables. The empty maps mean there are no shadow tables and no views.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "shop_info", "shop_note");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `shop_info`");
      _db.execSQL("DELETE FROM `shop_note`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it committed or not. A FULL checkpoint copies the
      // write-ahead log into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ShopInfoDao getShopInfo() {
    // Double-checked lazy creation over the volatile field gives at most one DAO per database,
    // built on first use.
    if (_shopInfoDao != null) {
      return _shopInfoDao;
    } else {
      synchronized(this) {
        if(_shopInfoDao == null) {
          _shopInfoDao = new ShopInfoDao_Impl(this);
        }
        return _shopInfoDao;
      }
    }
  }
}
