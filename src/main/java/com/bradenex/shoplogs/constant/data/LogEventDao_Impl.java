/*
 * Stores and reads rows of log_event: it inserts one event or a batch, deletes a batch by id, and
 * offers a Flow of every row in timestamp order. Writes run as transactions through
 * CoroutinesRoom.execute on the shared RoomDatabase. An insertion adapter binds all 24 columns,
 * while a deletion adapter binds only id. getAll builds one query whose Callable runs again
 * whenever the database's invalidation tracker reports a change to log_event, so the Flow emits a
 * fresh list after each insert or delete made through this database.
 */
package com.bradenex.shoplogs.constant.data;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradenex.shoplogs.constant.model.db.LogEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the log_event table, as Room's processor would write it (none runs in this build).
 */
@SuppressWarnings("unchecked")
public final class LogEventDao_Impl implements LogEventDao {
  /**
   * Every statement, transaction and table-change observation in this DAO goes through this
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both insert overloads, so a list and a single event bind the same way.
   */
  private final EntityInsertionAdapter<LogEvent> __insertionAdapterOfLogEvent;

  /**
   * Deletes by id alone; the other fields of the events passed in play no part.
   */
  private final EntityDeletionOrUpdateAdapter<LogEvent> __deletionAdapterOfLogEvent;

  public LogEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogEvent = new EntityInsertionAdapter<LogEvent>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an event whose id already exists replaces that row. Because the id
        // column is INTEGER PRIMARY KEY AUTOINCREMENT, a null id makes SQLite assign the next id.
        // timestamp is NOT NULL with no default, so for a null timestamp REPLACE falls back to
        // ABORT and the insert throws.
        return "INSERT OR REPLACE INTO `log_event` (`id`,`timestamp`,`version`,`requestTime`,`shopCode`,`userId`,`os`,`platformInfo`,`appName`,`appVersion`,`deviceModel`,`deviceId`,`deviceOs`,`action`,`coordinateX`,`coordinateY`,`previousScreenId`,`previousButtonId`,`screenId`,`buttonName`,`buttonId`,`event`,`objectShop`,`extraInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEvent value) {
        // Positions 1 to 24 follow the column order of the query above, so adding or moving a
        // column means changing both together. Each nullable value goes through bindNull when
        // null, never through bindString or bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // The null check happens here, but the table still rejects a null timestamp at execution
        // time.
        if (value.getTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimestamp());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getRequestTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRequestTime());
        }
        if (value.getShopCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShopCode());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUserId());
        }
        // os is an Integer widened to long for binding; getAll reads it back with getInt.
        if (value.getOs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOs());
        }
        if (value.getPlatformInfo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPlatformInfo());
        }
        if (value.getAppName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAppName());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAppVersion());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDeviceModel());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeviceId());
        }
        if (value.getDeviceOs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDeviceOs());
        }
        if (value.getAction() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAction());
        }
        // The coordinates are Longs bound and read back as long, so they keep their full range.
        if (value.getCoordinateX() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCoordinateX());
        }
        if (value.getCoordinateY() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getCoordinateY());
        }
        if (value.getPreviousScreenId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPreviousScreenId());
        }
        if (value.getPreviousButtonId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPreviousButtonId());
        }
        if (value.getScreenId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getScreenId());
        }
        if (value.getButtonName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getButtonName());
        }
        if (value.getButtonId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getButtonId());
        }
        if (value.getEvent() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEvent());
        }
        if (value.getObjectShop() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getObjectShop());
        }
        if (value.getExtraInfo() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExtraInfo());
        }
      }
    };
    this.__deletionAdapterOfLogEvent = new EntityDeletionOrUpdateAdapter<LogEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `log_event` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogEvent value) {
        // A null id binds NULL, and id = NULL matches no row, so such an event deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insert(final List<LogEvent> logEvent, final Continuation<? super Unit> continuation) {
    // The true flag runs the block as a write transaction off the caller's thread; the returned
    // Object is the suspend-call result handed back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter executes its statement once per element, all inside this one transaction.
          // So if, say, the third of five events throws, the first two are rolled back too. An
          // empty list commits with no change.
          __insertionAdapterOfLogEvent.insert(logEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final LogEvent logEvent, final Continuation<? super Unit> continuation) {
    // Same path as the list overload, with a single execution.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLogEvent.insert(logEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteLogs(final List<LogEvent> logEvent, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once per element inside this transaction; the number of
          // rows removed is not passed back to the caller.
          __deletionAdapterOfLogEvent.handleMultiple(logEvent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<LogEvent>> getAll() {
    // timestamp is TEXT, so rows sort by text comparison, where "10" comes before "9"; rows with
    // equal timestamps come in no set order.
    final String _sql = "SELECT * FROM log_event ORDER BY timestamp ASC";
    // No arguments are bound; this one query object is kept for the life of the Flow and reused on
    // every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker what to watch. The Flow runs the
    // Callable when collected and again after each change to log_event, and false runs each read
    // without a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"log_event"}, new Callable<List<LogEvent>>() {
      @Override
      public List<LogEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on every run, so a missing column throws instead of
          // shifting every field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfRequestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requestTime");
          final int _cursorIndexOfShopCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shopCode");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfPlatformInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "platformInfo");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOs");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfCoordinateX = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateX");
          final int _cursorIndexOfCoordinateY = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinateY");
          final int _cursorIndexOfPreviousScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "previousScreenId");
          final int _cursorIndexOfPreviousButtonId = CursorUtil.getColumnIndexOrThrow(_cursor, "previousButtonId");
          final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "screenId");
          final int _cursorIndexOfButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonName");
          final int _cursorIndexOfButtonId = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonId");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfObjectShop = CursorUtil.getColumnIndexOrThrow(_cursor, "objectShop");
          final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
          // Sized from the row count so the list does not grow while it fills.
          final List<LogEvent> _result = new ArrayList<LogEvent>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row; an empty table
          // gives an empty list, never null.
          while(_cursor.moveToNext()) {
            // Each nullable column is checked with isNull first, because getInt, getLong and
            // getString cannot tell NULL apart from a value.
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              // Read with getInt into the Integer that the LogEvent constructor takes.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpRequestTime;
            if (_cursor.isNull(_cursorIndexOfRequestTime)) {
              _tmpRequestTime = null;
            } else {
              _tmpRequestTime = _cursor.getString(_cursorIndexOfRequestTime);
            }
            final String _tmpShopCode;
            if (_cursor.isNull(_cursorIndexOfShopCode)) {
              _tmpShopCode = null;
            } else {
              _tmpShopCode = _cursor.getString(_cursorIndexOfShopCode);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Integer _tmpOs;
            if (_cursor.isNull(_cursorIndexOfOs)) {
              _tmpOs = null;
            } else {
              _tmpOs = _cursor.getInt(_cursorIndexOfOs);
            }
            final String _tmpPlatformInfo;
            if (_cursor.isNull(_cursorIndexOfPlatformInfo)) {
              _tmpPlatformInfo = null;
            } else {
              _tmpPlatformInfo = _cursor.getString(_cursorIndexOfPlatformInfo);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final String _tmpDeviceOs;
            if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
              _tmpDeviceOs = null;
            } else {
              _tmpDeviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final Long _tmpCoordinateX;
            if (_cursor.isNull(_cursorIndexOfCoordinateX)) {
              _tmpCoordinateX = null;
            } else {
              _tmpCoordinateX = _cursor.getLong(_cursorIndexOfCoordinateX);
            }
            final Long _tmpCoordinateY;
            if (_cursor.isNull(_cursorIndexOfCoordinateY)) {
              _tmpCoordinateY = null;
            } else {
              _tmpCoordinateY = _cursor.getLong(_cursorIndexOfCoordinateY);
            }
            final String _tmpPreviousScreenId;
            if (_cursor.isNull(_cursorIndexOfPreviousScreenId)) {
              _tmpPreviousScreenId = null;
            } else {
              _tmpPreviousScreenId = _cursor.getString(_cursorIndexOfPreviousScreenId);
            }
            final String _tmpPreviousButtonId;
            if (_cursor.isNull(_cursorIndexOfPreviousButtonId)) {
              _tmpPreviousButtonId = null;
            } else {
              _tmpPreviousButtonId = _cursor.getString(_cursorIndexOfPreviousButtonId);
            }
            final String _tmpScreenId;
            if (_cursor.isNull(_cursorIndexOfScreenId)) {
              _tmpScreenId = null;
            } else {
              _tmpScreenId = _cursor.getString(_cursorIndexOfScreenId);
            }
            final String _tmpButtonName;
            if (_cursor.isNull(_cursorIndexOfButtonName)) {
              _tmpButtonName = null;
            } else {
              _tmpButtonName = _cursor.getString(_cursorIndexOfButtonName);
            }
            final String _tmpButtonId;
            if (_cursor.isNull(_cursorIndexOfButtonId)) {
              _tmpButtonId = null;
            } else {
              _tmpButtonId = _cursor.getString(_cursorIndexOfButtonId);
            }
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final String _tmpObjectShop;
            if (_cursor.isNull(_cursorIndexOfObjectShop)) {
              _tmpObjectShop = null;
            } else {
              _tmpObjectShop = _cursor.getString(_cursorIndexOfObjectShop);
            }
            final String _tmpExtraInfo;
            if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
              _tmpExtraInfo = null;
            } else {
              _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
            }
            // The argument order must match LogEvent's constructor. Neighbouring arguments of the
            // same type, such as screenId and buttonName, would still compile if swapped and would
            // mix up fields without any error.
            _result.add(new LogEvent(_tmpId,_tmpTimestamp,_tmpVersion,_tmpRequestTime,_tmpShopCode,_tmpUserId,_tmpOs,_tmpPlatformInfo,_tmpAppName,_tmpAppVersion,_tmpDeviceModel,_tmpDeviceId,_tmpDeviceOs,_tmpAction,_tmpCoordinateX,_tmpCoordinateY,_tmpPreviousScreenId,_tmpPreviousButtonId,_tmpScreenId,_tmpButtonName,_tmpButtonId,_tmpEvent,_tmpObjectShop,_tmpExtraInfo));
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays open because the same Callable
          // runs again on the next change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query goes back to the pool only when the garbage collector finalizes this Callable,
        // which happens after the Flow no longer holds it.
        _statement.release();
      }
    });
  }
}
