/*
 * Supplies the Room schema and the DAO instances for LocalDatabaseCommon. createOpenHelper creates
 * the three tables and Room's master table on first create and drops them on a destructive
 * migration. On every open it hands the connection to the base class and starts invalidation
 * tracking before the registered callbacks run. The DAO getters create each DAO lazily, once per
 * database, and clearAllTables empties all tables in one transaction.
 */
package vn.bradenex.repository.local.auth;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import vn.bradenex.repository.local.auth.dao.LocalActionLogDataDao;
import vn.bradenex.repository.local.auth.dao.LocalActionLogDataDao_Impl;
import vn.bradenex.repository.local.auth.dao.LocalLogLocationDataDao;
import vn.bradenex.repository.local.auth.dao.LocalLogLocationDataDao_Impl;
import vn.bradenex.repository.local.auth.dao.LocalLoginDataDao;
import vn.bradenex.repository.local.auth.dao.LocalLoginDataDao_Impl;

/**
 * The database class Room's processor would write for LocalDatabaseCommon (none runs in this
 * build): the schema of the three tables, as the DAO classes read and write them.
 */
public final class LocalDatabaseCommon_Impl extends LocalDatabaseCommon {
  /**
   * Written to room_master_table on create and passed as both expected hashes to RoomOpenHelper,
   * which compares it with the stored value when opening. Changing this text without changing the
   * version makes an existing file fail that check.
   */
  private static final String IDENTITY_HASH = "ghtk_local_database_common_v1";

  private volatile LocalActionLogDataDao _localActionLogDataDao;

  private volatile LocalLoginDataDao _localLoginDataDao;

  private volatile LocalLogLocationDataDao _localLogLocationDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 matches version = 1 on @Database. The helper compares it with the file's
    // version to choose between create, open and migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column names and types must match what the DAO classes bind and read, for example
        // the id and userType columns of ghtk_log_location.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ghtk_action_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` TEXT, `timestamp` TEXT, `userId` TEXT, `appName` TEXT, `appVersion` TEXT, `deviceModel` TEXT, `deviceOs` TEXT, `action` TEXT, `coordinateX` INTEGER, `coordinateY` INTEGER, `previousScreenId` TEXT, `previousButtonId` TEXT, `screenId` TEXT, `buttonId` TEXT, `channelId` TEXT, `menuId` INTEGER NOT NULL, `packageOrder` TEXT, `draftOrder` TEXT, `issueId` TEXT, `messageId` TEXT, `quickReplyId` TEXT, `tagId` TEXT, `links` TEXT, `reactionType` TEXT, `fileId` TEXT, `fileType` TEXT, `attachmentSource` TEXT, `shopCode` TEXT, `customerId` TEXT, `customerPhone` TEXT, `fbPostId` TEXT, `commentId` TEXT, `addressId` TEXT, `packageTagId` TEXT, `packageStatus` TEXT, `topicId` TEXT, `screenName` TEXT, `buttonName` TEXT, `status` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ghtk_login_data` (`index_id` INTEGER NOT NULL, `primaryEmail` TEXT, `primaryPhone` TEXT, `accountId` TEXT, `userName` TEXT, `passWord` TEXT, `isLogout` INTEGER NOT NULL, `passwordChanged` INTEGER, `token` TEXT, `tokenType` TEXT, `tokenExpiresAt` INTEGER NOT NULL, `refreshToken` TEXT, `ssExpiresAt` INTEGER, `idToken` TEXT, PRIMARY KEY(`index_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ghtk_log_location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single master row, so recreating the tables
        // rewrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ghtk_action_log`");
        _db.execSQL("DROP TABLE IF EXISTS `ghtk_login_data`");
        _db.execSQL("DROP TABLE IF EXISTS `ghtk_log_location`");
        // After the drop, each registered callback is told of the destructive migration. The null
        // check covers a database built without callbacks.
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
        // mDatabase must be set and the tracker started before the callbacks run, so code in an
        // onOpen callback can already query and observe the tables.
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
        // Returns valid without reading the file's columns.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name given to the builder and the callback above go to the configured SQLite helper
    // factory, which opens the file on first use.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Watches the three tables by name. The empty maps mean there are no shadow tables and no
    // views.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "ghtk_action_log", "ghtk_login_data", "ghtk_log_location");
  }

  @Override
  public void clearAllTables() {
    // Room throws here on the main thread unless main-thread queries were allowed, because
    // deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so either all three tables are emptied or, on a failure, none of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ghtk_action_log`");
      _db.execSQL("DELETE FROM `ghtk_login_data`");
      _db.execSQL("DELETE FROM `ghtk_log_location`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies the write-ahead log into the main file first. VACUUM then runs only
      // outside a transaction, because SQLite refuses it inside one, as when clearAllTables is
      // called within an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalActionLogDataDao getLocalActionLogDataDao() {
    // Double-checked locking: the volatile field allows the unlocked fast path, and the second
    // check under the lock keeps two threads from creating two DAOs.
    if (_localActionLogDataDao != null) {
      return _localActionLogDataDao;
    } else {
      synchronized(this) {
        if(_localActionLogDataDao == null) {
          _localActionLogDataDao = new LocalActionLogDataDao_Impl(this);
        }
        return _localActionLogDataDao;
      }
    }
  }

  @Override
  public LocalLoginDataDao getLocalLoginDataDao() {
    // Same lazy, once-per-database creation as getLocalActionLogDataDao.
    if (_localLoginDataDao != null) {
      return _localLoginDataDao;
    } else {
      synchronized(this) {
        if(_localLoginDataDao == null) {
          _localLoginDataDao = new LocalLoginDataDao_Impl(this);
        }
        return _localLoginDataDao;
      }
    }
  }

  @Override
  public LocalLogLocationDataDao getLocalLogLocationDataDao() {
    // Same lazy, once-per-database creation as getLocalActionLogDataDao.
    if (_localLogLocationDataDao != null) {
      return _localLogLocationDataDao;
    } else {
      synchronized(this) {
        if(_localLogLocationDataDao == null) {
          _localLogLocationDataDao = new LocalLogLocationDataDao_Impl(this);
        }
        return _localLogLocationDataDao;
      }
    }
  }
}
