/*
 * Keeps calendar_appointment_table through Room, keyed by the text column `id`, which holds the
 * appointment id. Insert and update bind their first 11 columns through bindAppointment; update
 * and delete bind the appointment id as the WHERE key. updateCalendarAppointment writes with the
 * INSERT OR REPLACE adapter, so it also creates a row that is missing, while
 * updateCalendarAppointments only changes rows that exist. Every read goes through
 * readAppointments: the lookup by id, the one-time list and the LiveData list, which Room runs
 * again whenever the table changes.
 */
package com.example.gchat.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.gchat.data.db.entity.AppointmentEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for calendar_appointment_table: the appointments written into the phone's calendar,
 * with the calendar event id each got.
 */
public final class CalendarAppointmentDao_Impl implements CalendarAppointmentDao {
  /**
   * The database that every statement, transaction and LiveData query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Used by updateCalendarAppointment and insertAll; INSERT OR REPLACE replaces a row whose key
   * already exists.
   */
  private final EntityInsertionAdapter<AppointmentEntity> __insertionAdapterOfAppointmentEntity;

  /**
   * Deletes by appointment id only.
   */
  private final EntityDeletionOrUpdateAdapter<AppointmentEntity> __deletionAdapterOfAppointmentEntity;

  /**
   * Used only by updateCalendarAppointments, for rows that already exist.
   */
  private final EntityDeletionOrUpdateAdapter<AppointmentEntity> __updateAdapterOfAppointmentEntity;

  public CalendarAppointmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppointmentEntity = new EntityInsertionAdapter<AppointmentEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calendar_appointment_table` (`calendarId`,`id`,`createdTime`,`finish`,`location`,`start`,`status`,`subject`,`repeated`,`mid`,`isInsertOrUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentEntity value) {
        // Shares bindAppointment with the update adapter, so the column order of the two SQL
        // strings must stay the same.
        bindAppointment(stmt, value);
      }
    };
    this.__deletionAdapterOfAppointmentEntity = new EntityDeletionOrUpdateAdapter<AppointmentEntity>(__db) {
      @Override
      public String createQuery() {
        // A null appointment id binds NULL, which matches no row, so nothing is deleted.
        return "DELETE FROM `calendar_appointment_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentEntity value) {
        bindString(stmt, 1, value.getAppointmentId());
      }
    };
    this.__updateAdapterOfAppointmentEntity = new EntityDeletionOrUpdateAdapter<AppointmentEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE placeholder is index 12, after the 11 SET columns.
        return "UPDATE OR REPLACE `calendar_appointment_table` SET `calendarId` = ?,`id` = ?,`createdTime` = ?,`finish` = ?,`location` = ?,`start` = ?,`status` = ?,`subject` = ?,`repeated` = ?,`mid` = ?,`isInsertOrUpdate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppointmentEntity value) {
        bindAppointment(stmt, value);
        // Binds the same appointment id as index 2, so the row keeps its key while the other
        // columns change.
        bindString(stmt, 12, value.getAppointmentId());
      }
    };
  }

  /** Binds the 11 columns in the order of the insert and update statements. */
  private static void bindAppointment(SupportSQLiteStatement stmt, AppointmentEntity value) {
    bindString(stmt, 1, value.getCalendarId());
    bindString(stmt, 2, value.getAppointmentId());
    bindString(stmt, 3, value.getCreated());
    bindString(stmt, 4, value.getFinish());
    bindString(stmt, 5, value.getLocation());
    bindString(stmt, 6, value.getStart());
    // Status is a nullable Integer; it is written as NULL or widened to a long.
    if (value.getStatus() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, value.getStatus());
    }
    bindString(stmt, 8, value.getSubject());
    bindString(stmt, 9, value.getRepeated());
    bindString(stmt, 10, value.getMid());
    // isInsertOrUpdate is a primitive here, so it is bound with no NULL branch.
    stmt.bindLong(11, value.isInsertOrUpdate());
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Null when the column is missing (-1) or holds NULL.
   */
  private static String readString(Cursor _cursor, int _index) {
    return _index == -1 || _cursor.isNull(_index) ? null : _cursor.getString(_index);
  }

  /** The rows of the cursor (columns the cursor lacks keep the entity's defaults). */
  private static List<AppointmentEntity> readAppointments(Cursor _cursor) {
    // Column indexes are looked up once per cursor rather than once per row.
    final int _cursorIndexOfCalendarId = CursorUtil.getColumnIndex(_cursor, "calendarId");
    final int _cursorIndexOfAppointmentId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfCreated = CursorUtil.getColumnIndex(_cursor, "createdTime");
    final int _cursorIndexOfFinish = CursorUtil.getColumnIndex(_cursor, "finish");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "location");
    final int _cursorIndexOfStart = CursorUtil.getColumnIndex(_cursor, "start");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
    final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
    final int _cursorIndexOfRepeated = CursorUtil.getColumnIndex(_cursor, "repeated");
    final int _cursorIndexOfMid = CursorUtil.getColumnIndex(_cursor, "mid");
    final int _cursorIndexOfIsInsertOrUpdate = CursorUtil.getColumnIndex(_cursor, "isInsertOrUpdate");
    final List<AppointmentEntity> _result = new ArrayList<AppointmentEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final AppointmentEntity _item = new AppointmentEntity();
      _item.setCalendarId(readString(_cursor, _cursorIndexOfCalendarId));
      final String _tmpAppointmentId = readString(_cursor, _cursorIndexOfAppointmentId);
      // A missing or NULL id becomes "", so a read entity never carries a null appointment id.
      _item.setAppointmentId(_tmpAppointmentId == null ? "" : _tmpAppointmentId);
      _item.setCreated(readString(_cursor, _cursorIndexOfCreated));
      _item.setFinish(readString(_cursor, _cursorIndexOfFinish));
      _item.setLocation(readString(_cursor, _cursorIndexOfLocation));
      _item.setStart(readString(_cursor, _cursorIndexOfStart));
      // A missing column and a NULL value both give a null status, unlike the appointment id.
      if (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) {
        _item.setStatus(null);
      } else {
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
      }
      _item.setSubject(readString(_cursor, _cursorIndexOfSubject));
      _item.setRepeated(readString(_cursor, _cursorIndexOfRepeated));
      _item.setMid(readString(_cursor, _cursorIndexOfMid));
      // When the column is missing, the setter is not called and the entity keeps its own default.
      if (_cursorIndexOfIsInsertOrUpdate != -1) {
        _item.setInsertOrUpdate(_cursor.getInt(_cursorIndexOfIsInsertOrUpdate));
      }
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public Object getCalendarAppointmentById(final String id,
      final Continuation<? super AppointmentEntity> continuation) {
    // Matches on the appointment id; null binds NULL and so finds no row.
    final String _sql = "SELECT * from calendar_appointment_table where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<AppointmentEntity>() {
      @Override
      public AppointmentEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No row gives null, as Room's generated DAOs do.
          final List<AppointmentEntity> _rows = readAppointments(_cursor);
          // When several rows share the id, only the first one the cursor returns is given back.
          return _rows.isEmpty() ? null : _rows.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCalendarAppointment(final AppointmentEntity calendar,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Despite the method's name, this goes through the insert adapter, so a missing row is
          // created and an existing one is replaced.
          __insertionAdapterOfAppointmentEntity.insert(calendar);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateCalendarAppointments(final List<AppointmentEntity> calendars,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An entity with no matching row changes nothing here, unlike updateCalendarAppointment.
          __updateAdapterOfAppointmentEntity.handleMultiple(calendars);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeCalendarAppointmentById(final AppointmentEntity calendar,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes by the entity's appointment id; the other fields are not compared.
          __deletionAdapterOfAppointmentEntity.handle(calendar);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllAppointments(final Continuation<? super List<AppointmentEntity>> continuation) {
    // createdTime is stored as text, so rows come back in text order of that column.
    final String _sql = "SELECT * FROM calendar_appointment_table order by createdTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<AppointmentEntity>>() {
      @Override
      public List<AppointmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAppointments(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<AppointmentEntity>> getAllAppointmentsLiveData() {
    final String _sql = "SELECT * FROM calendar_appointment_table order by createdTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs the callable again whenever calendar_appointment_table changes and posts the new
    // list; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calendar_appointment_table"}, false, new Callable<List<AppointmentEntity>>() {
      @Override
      public List<AppointmentEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAppointments(_cursor);
        } finally {
          // Only the cursor is closed per run; the statement is kept because each later run uses
          // it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is finalized, since the
        // LiveData may run it again until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertAll(final List<AppointmentEntity> calendars,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any row rolls back every
          // row.
          __insertionAdapterOfAppointmentEntity.insert(calendars);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
