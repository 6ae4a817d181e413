/*
 * Opens the media database through the configured SQLite helper and hands out the one
 * IMediaDao_Impl bound to it. createOpenHelper builds a RoomOpenHelper delegate that makes the
 * media table and identity row on a new file, rebuilds them when the version changes, and on each
 * open stores the database and starts the invalidation tracker. clearAllTables empties the table,
 * and mediaDao builds the DAO on first use.
 */
package gchat.ghtk.gservice.data.remote.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import gchat.ghtk.gservice.data.remote.local.database.dao.IMediaDao;
import gchat.ghtk.gservice.data.remote.local.database.dao.IMediaDao_Impl;

import java.util.HashMap;

/**
 * The database class Room's processor would write for ShopDatabase (none runs in this build): the
 * media table as IMediaDao_Impl reads and writes it.
 */
public final class ShopDatabase_Impl extends ShopDatabase {
  /**
   * Written into room_master_table when the tables are made and passed to RoomOpenHelper as both
   * the current and the legacy hash, so a file holding this value is accepted on open.
   */
  private static final String IDENTITY_HASH = "gservice_media_database_v1";

  private volatile IMediaDao _iMediaDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches the @Database version; a file of another version goes through
    // dropAllTables and then createAllTables, as ShopDatabase allows destructive migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media` (`image_id` TEXT NOT NULL, `cdn_id` TEXT, `origin_name` TEXT, `ext` TEXT, `mine` TEXT, `local_path` TEXT, `remote_path` TEXT, `update_time` TEXT, `thumbnail` TEXT, PRIMARY KEY(`image_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `media`");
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
    // No shadow tables or views are mapped, and only the media table is watched, so observers hear
    // only of writes to it.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "media");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in one transaction, so it is all or nothing; assertNotMainThread above
      // throws on the main thread unless main-thread queries are allowed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `media`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, the WAL is checkpointed and, if no outer transaction is
      // still open, the file is compacted with VACUUM, which SQLite refuses inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public IMediaDao mediaDao() {
    if (_iMediaDao != null) {
      return _iMediaDao;
    } else {
      // Double-checked lock on the volatile field, so racing threads still get a single DAO for
      // this database.
      synchronized(this) {
        if(_iMediaDao == null) {
          _iMediaDao = new IMediaDao_Impl(this);
        }
        return _iMediaDao;
      }
    }
  }
}
