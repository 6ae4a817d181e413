/*
 * Opens the shop database file through RoomOpenHelper and defines its schema: three data tables
 * plus Room's master table are created on first creation, and the three data tables are dropped on
 * a destructive migration. When a connection opens, the invalidation tracker is bound to it so
 * that LiveData queries in the DAOs rerun after writes. Each DAO getter creates its DAO on first
 * use, passing this database in, and then returns the same object. clearAllTables empties the rows
 * in one transaction and then compacts the file.
 */
package vn.obtenia.ghtk_pro.DB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

/**
 * The database class Room's processor would write for ShopDatabase (none runs in this build): the
 * tables as ShopNoteDao_Impl, PickAddressDao_Impl and LabelDao_Impl read and write them.
 */
public final class ShopDatabase_Impl extends ShopDatabase {
  /**
   * Written into room_master_table on creation and passed to RoomOpenHelper as both identity
   * hashes, which it compares with the stored value when opening.
   */
  private static final String IDENTITY_HASH = "ghtk_pro_shop_database_v1";

  /**
   * Volatile so the unlocked first check in the getter sees a fully built DAO.
   */
  private volatile ShopNoteDao _shopNoteDao;

  private volatile PickAddressDao _pickAddressDao;

  private volatile LabelDao _labelDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopNote` (`id` INTEGER NOT NULL, `shop_id` TEXT, `name` TEXT, `province_id` TEXT, `province` TEXT, `address_id` TEXT, `address` TEXT, `order_type` INTEGER NOT NULL, `content` TEXT, `created` TEXT, `modified` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PickAddress` (`id` TEXT, `fullname` TEXT, `tel` TEXT, `email` TEXT, `shop_id` TEXT, `is_prefered` TEXT, `last_address` TEXT, `full_address` TEXT, `street_id` TEXT, `province_id` TEXT, `lat` TEXT, `lng` TEXT, `order` TEXT, `station_id` TEXT, `created_user_id` TEXT, `created_username` TEXT, `modified_user_id` TEXT, `modified_username` TEXT, `created` TEXT, `modified` TEXT, `fullname_first_address` TEXT, `fullname_full_address` TEXT, `street` TEXT, `district_id` TEXT, `district` TEXT, `ward_id` TEXT, `ward` TEXT, `province` TEXT, `first_address` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT on id is what lets LabelDao_Impl insert id 0 as NULL and get a new id that
        // is never reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Label` (`labelType` INTEGER NOT NULL, `appearFlag` TEXT, `shopId` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shopLogo` BLOB)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ShopNote`");
        _db.execSQL("DROP TABLE IF EXISTS `PickAddress`");
        _db.execSQL("DROP TABLE IF EXISTS `Label`");
        // mCallbacks holds the callbacks added on the database builder and is null when none were
        // added.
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
        // Stores the open connection on the database before the tracker and the user callbacks use
        // it.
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
        // Reports the schema as valid without reading the existing tables.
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
    // The empty maps mean no shadow tables and no views; the three names are the tables whose
    // changes notify observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "ShopNote", "PickAddress", "Label");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ShopNote`");
      _db.execSQL("DELETE FROM `PickAddress`");
      _db.execSQL("DELETE FROM `Label`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so the write-ahead log is flushed into the main file;
      // VACUUM cannot run inside a transaction, hence the inTransaction check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ShopNoteDao shopNoteDao() {
    if (_shopNoteDao != null) {
      return _shopNoteDao;
    } else {
      // Double-checked under this database's lock, so two threads racing on first use still get a
      // single DAO.
      synchronized(this) {
        if(_shopNoteDao == null) {
          _shopNoteDao = new ShopNoteDao_Impl(this);
        }
        return _shopNoteDao;
      }
    }
  }

  @Override
  public PickAddressDao pickAddressDao() {
    if (_pickAddressDao != null) {
      return _pickAddressDao;
    } else {
      synchronized(this) {
        if(_pickAddressDao == null) {
          _pickAddressDao = new PickAddressDao_Impl(this);
        }
        return _pickAddressDao;
      }
    }
  }

  @Override
  public LabelDao labelDao() {
    if (_labelDao != null) {
      return _labelDao;
    } else {
      synchronized(this) {
        if(_labelDao == null) {
          _labelDao = new LabelDao_Impl(this);
        }
        return _labelDao;
      }
    }
  }
}
