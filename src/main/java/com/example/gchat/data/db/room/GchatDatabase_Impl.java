/*
 * Builds and opens the app's SQLite database for Room. createOpenHelper supplies a version-3
 * RoomOpenHelper whose delegate creates, drops and opens the nine entity tables, and the
 * configuration's factory builds the open helper itself. When a connection opens, onOpen stores it
 * and starts the invalidation tracker, which watches the same nine tables so observers see writes
 * made through any DAO. Each DAO getter creates its _Impl on first use and keeps it, so every DAO
 * of one database instance shares this object's transactions and tracker. clearAllTables empties
 * the nine tables in one transaction, then checkpoints and vacuums the file.
 */
package com.example.gchat.data.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.example.gchat.data.db.dao.AttachmentDAO;
import com.example.gchat.data.db.dao.AttachmentDAO_Impl;
import com.example.gchat.data.db.dao.CalendarAppointmentDao;
import com.example.gchat.data.db.dao.CalendarAppointmentDao_Impl;
import com.example.gchat.data.db.dao.ContactDao;
import com.example.gchat.data.db.dao.ContactDaoMS;
import com.example.gchat.data.db.dao.ContactDaoMS_Impl;
import com.example.gchat.data.db.dao.ContactDao_Impl;
import com.example.gchat.data.db.dao.ContactDataDaoMS;
import com.example.gchat.data.db.dao.ContactDataDaoMS_Impl;
import com.example.gchat.data.db.dao.FriendDao;
import com.example.gchat.data.db.dao.FriendDao_Impl;
import com.example.gchat.data.db.dao.LastSeenMessageDao;
import com.example.gchat.data.db.dao.LastSeenMessageDao_Impl;
import com.example.gchat.data.db.dao.PostDAO;
import com.example.gchat.data.db.dao.PostDAO_Impl;
import com.example.gchat.data.db.dao.TextMessageDAO;
import com.example.gchat.data.db.dao.TextMessageDAO_Impl;
import com.example.gchat.data.db.dao.UserDao;
import com.example.gchat.data.db.dao.UserDao_Impl;

import java.util.HashMap;

/**
 * The database class Room's processor would write for GchatDatabase (none runs in this build): the
 * tables of its entities as the DAOs' _Impl classes read and write them.
 */
public final class GchatDatabase_Impl extends GchatDatabase {
  /**
   * Written into room_master_table when the tables are created, and passed to RoomOpenHelper as
   * both identity hashes so Room can compare it with the value stored in an existing file.
   */
  private static final String IDENTITY_HASH = "gchat_database_v3";

  /**
   * Each DAO field is volatile, so the unlocked first check in its getter sees a fully built
   * instance even when another thread published it.
   */
  private volatile TextMessageDAO _textMessageDAO;

  private volatile AttachmentDAO _attachmentDAO;

  private volatile CalendarAppointmentDao _calendarAppointmentDao;

  private volatile LastSeenMessageDao _lastSeenMessageDao;

  private volatile PostDAO _postDAO;

  private volatile ContactDao _contactDao;

  private volatile ContactDaoMS _contactDaoMS;

  private volatile ContactDataDaoMS _contactDataDaoMS;

  private volatile FriendDao _friendDao;

  private volatile UserDao _userDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version given to RoomOpenHelper. A schema change means changing it together
    // with the tables below and the identity hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `text_message_table` (`id` TEXT NOT NULL, `channel_id` TEXT, `channel_mode` TEXT, `channel_type` TEXT, `created_at` TEXT, `description` TEXT, `is_pin` INTEGER, `msg_type` TEXT, `quote_message_id` TEXT, `ref_id` TEXT, `sender_id` TEXT, `status` INTEGER, `text` TEXT, `updated_at` TEXT, `isSend` INTEGER, PRIMARY KEY(`id`))");
        // The id comes from AUTOINCREMENT, so a row inserted with a null id gets a new key that
        // SQLite does not reuse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `duration` REAL, `ext` TEXT, `height` INTEGER, `mine` TEXT, `name` TEXT, `size` INTEGER, `thumbnail` TEXT, `url` TEXT, `width` INTEGER, `local_path` TEXT, `absolute_path` TEXT, `attachment_id` TEXT, `priority` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_appointment_table` (`calendarId` TEXT, `id` TEXT NOT NULL, `createdTime` TEXT, `finish` TEXT, `location` TEXT, `start` TEXT, `status` INTEGER, `subject` TEXT, `repeated` TEXT, `mid` TEXT, `isInsertOrUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds one row per roomId with its msgId and timeCreated; the two indexes below cover
        // roomId alone and roomId with timeCreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_seen_message_table` (`roomId` TEXT NOT NULL, `msgId` TEXT NOT NULL, `timeCreated` INTEGER NOT NULL, PRIMARY KEY(`roomId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_last_seen_message_table_roomId` ON `last_seen_message_table` (`roomId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_last_seen_message_table_roomId_timeCreated` ON `last_seen_message_table` (`roomId`, `timeCreated`)");
        // This layout must match PostDAO_Impl: id as the text key and count as a nullable integer.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_table` (`id` TEXT NOT NULL, `count` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GCHAT_CONTACT_ROOMS` (`id` TEXT NOT NULL, `avatar` TEXT, `email` TEXT, `contactName` TEXT, `ghtkName` TEXT, `phoneNumbers` TEXT NOT NULL, `chatType` INTEGER NOT NULL, `username` TEXT, `userid` TEXT, `used` INTEGER, `updatedAt` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GCHAT_CONTACT_MS_DATA` (`id` INTEGER NOT NULL, `sessionId` TEXT NOT NULL, `json` TEXT NOT NULL, `updatedAt` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend_table` (`friend_key` TEXT NOT NULL, `channel_id` TEXT, `last_action_time` TEXT, `describe` TEXT, `user_id` TEXT, `first_name` TEXT, `last_name` TEXT, `full_name` TEXT, `phone` TEXT, `status` INTEGER, `used_ightk` INTEGER, PRIMARY KEY(`friend_key`))");
        // The column order matches UserDao_Impl's COLUMNS; userId is the key and userKey may not
        // be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_users` (`userId` TEXT NOT NULL, `avatar` TEXT, `email` TEXT, `fullname` TEXT, `positionName` TEXT, `role` INTEGER, `stationName` TEXT, `userKey` TEXT NOT NULL, `userType` TEXT, `username` TEXT, PRIMARY KEY(`userId`))");
        // room_master_table is not among the dropped, tracked or cleared tables; its single row
        // with id 42 carries the identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the nine entity tables, then tells each registered callback that a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `text_message_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attachment_table`");
        _db.execSQL("DROP TABLE IF EXISTS `calendar_appointment_table`");
        _db.execSQL("DROP TABLE IF EXISTS `last_seen_message_table`");
        _db.execSQL("DROP TABLE IF EXISTS `post_table`");
        _db.execSQL("DROP TABLE IF EXISTS `GCHAT_CONTACT_ROOMS`");
        _db.execSQL("DROP TABLE IF EXISTS `GCHAT_CONTACT_MS_DATA`");
        _db.execSQL("DROP TABLE IF EXISTS `friend_table`");
        _db.execSQL("DROP TABLE IF EXISTS `table_users`");
        // The null check lets this hook, and the two below, run when no callback list is present.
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
        // The connection is stored and the tracker set up before the callbacks run, so a callback
        // that queries through the database finds it ready.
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
        // Reports the schema as valid without inspecting _db.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name and the open callback come from the configuration, and the factory it carries
    // decides which SQLite open helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps mean no shadow tables and no views. Observers are notified only for
    // writes to the nine tables named here.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "text_message_table", "attachment_table", "calendar_appointment_table", "last_seen_message_table", "post_table", "GCHAT_CONTACT_ROOMS", "GCHAT_CONTACT_MS_DATA", "friend_table", "table_users");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM below block
    // on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction: if any of them fails, none is kept.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `text_message_table`");
      _db.execSQL("DELETE FROM `attachment_table`");
      _db.execSQL("DELETE FROM `calendar_appointment_table`");
      _db.execSQL("DELETE FROM `last_seen_message_table`");
      _db.execSQL("DELETE FROM `post_table`");
      _db.execSQL("DELETE FROM `GCHAT_CONTACT_ROOMS`");
      _db.execSQL("DELETE FROM `GCHAT_CONTACT_MS_DATA`");
      _db.execSQL("DELETE FROM `friend_table`");
      _db.execSQL("DELETE FROM `table_users`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction, whether or not the deletes succeeded. The full WAL checkpoint
      // writes the changed pages back into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this clear was called within
      // an outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TextMessageDAO getTextMessageDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock. The second
    // check under synchronized(this) ensures only one TextMessageDAO_Impl is built even when
    // threads race, and the other getters follow the same pattern.
    if (_textMessageDAO != null) {
      return _textMessageDAO;
    } else {
      synchronized(this) {
        if(_textMessageDAO == null) {
          _textMessageDAO = new TextMessageDAO_Impl(this);
        }
        return _textMessageDAO;
      }
    }
  }

  @Override
  public AttachmentDAO getAttachmentDao() {
    if (_attachmentDAO != null) {
      return _attachmentDAO;
    } else {
      synchronized(this) {
        if(_attachmentDAO == null) {
          _attachmentDAO = new AttachmentDAO_Impl(this);
        }
        return _attachmentDAO;
      }
    }
  }

  @Override
  public CalendarAppointmentDao getAppointmentDao() {
    if (_calendarAppointmentDao != null) {
      return _calendarAppointmentDao;
    } else {
      synchronized(this) {
        if(_calendarAppointmentDao == null) {
          _calendarAppointmentDao = new CalendarAppointmentDao_Impl(this);
        }
        return _calendarAppointmentDao;
      }
    }
  }

  @Override
  public LastSeenMessageDao lastSeenMessageDao() {
    if (_lastSeenMessageDao != null) {
      return _lastSeenMessageDao;
    } else {
      synchronized(this) {
        if(_lastSeenMessageDao == null) {
          _lastSeenMessageDao = new LastSeenMessageDao_Impl(this);
        }
        return _lastSeenMessageDao;
      }
    }
  }

  @Override
  public PostDAO getPostDao() {
    if (_postDAO != null) {
      return _postDAO;
    } else {
      synchronized(this) {
        if(_postDAO == null) {
          _postDAO = new PostDAO_Impl(this);
        }
        return _postDAO;
      }
    }
  }

  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public ContactDaoMS getContactDaoMS() {
    if (_contactDaoMS != null) {
      return _contactDaoMS;
    } else {
      synchronized(this) {
        if(_contactDaoMS == null) {
          _contactDaoMS = new ContactDaoMS_Impl(this);
        }
        return _contactDaoMS;
      }
    }
  }

  @Override
  public ContactDataDaoMS getContactDataMS() {
    if (_contactDataDaoMS != null) {
      return _contactDataDaoMS;
    } else {
      synchronized(this) {
        if(_contactDataDaoMS == null) {
          _contactDataDaoMS = new ContactDataDaoMS_Impl(this);
        }
        return _contactDataDaoMS;
      }
    }
  }

  @Override
  public FriendDao getFriendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  @Override
  public UserDao getUserDao() {
    // The same lazy, one-time creation: UserDao_Impl receives this database and runs all its
    // statements and transactions through it.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
