/*
 * Stores and reads UserEntity rows of table_users through Room, handing every call to
 * CoroutinesRoom.execute together with the caller's Continuation. bindUser fills the ten columns
 * in the order of COLUMNS, and both the upsert adapter and the update adapter use it. Because of
 * that, COLUMNS, the INSERT, the UPDATE SET list and bindUser must change together. Inserts and
 * the update share write, which wraps one Runnable in a transaction. getUserById reads one row
 * straight into a UserEntity, and clearAllUsers empties the table with a reusable statement.
 */
package com.example.gchat.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.gchat.data.db.entity.UserEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for table_users: the users behind the synced friends, keyed by userId.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * Ten columns in binding order; the INSERT's ten placeholders and bindUser's slots 1 to 10
   * follow this order.
   */
  private static final String COLUMNS = "`userId`,`avatar`,`email`,`fullname`,`positionName`,`role`,`stationName`,`userKey`,`userType`,`username`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAllUsers;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_users` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        bindUser(stmt, value);
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Slots 1 to 10 set every column, userId included, and slot 11 selects the row to change.
        return "UPDATE OR REPLACE `table_users` SET `userId` = ?,`avatar` = ?,`email` = ?,`fullname` = ?,`positionName` = ?,`role` = ?,`stationName` = ?,`userKey` = ?,`userType` = ?,`username` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        bindUser(stmt, value);
        // Slot 11 is the WHERE key, taken from the entity's own userId. Slot 1 holds the same
        // value, so an update never moves a row to a different userId.
        ContactDao_Impl.bindText(stmt, 11, value.getUserId());
      }
    };
    this.__preparedStmtOfClearAllUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from table_users";
      }
    };
  }

  private static void bindUser(SupportSQLiteStatement stmt, UserEntity value) {
    ContactDao_Impl.bindText(stmt, 1, value.getUserId());
    ContactDao_Impl.bindText(stmt, 2, value.getAvatar());
    ContactDao_Impl.bindText(stmt, 3, value.getEmail());
    ContactDao_Impl.bindText(stmt, 4, value.getFullname());
    ContactDao_Impl.bindText(stmt, 5, value.getPositionName());
    // role is the only non-text column: a null Integer binds NULL, otherwise its value binds as a
    // long.
    if (value.getRole() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, value.getRole());
    }
    ContactDao_Impl.bindText(stmt, 7, value.getStationName());
    ContactDao_Impl.bindText(stmt, 8, value.getUserKey());
    ContactDao_Impl.bindText(stmt, 9, value.getUserType());
    ContactDao_Impl.bindText(stmt, 10, value.getUsername());
  }

  /**
   * Runs work inside one transaction on Room's write path. If work throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the change back. A Runnable
   * cannot throw checked exceptions, so only unchecked ones pass through here.
   */
  private Object write(final Runnable work, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          work.run();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<UserEntity> contacts, final Continuation<? super Unit> continuation) {
    // The whole list goes in one transaction; a user whose userId already exists replaces that
    // row.
    return write(() -> __insertionAdapterOfUserEntity.insert(contacts), continuation);
  }

  @Override
  public Object insertUser(final UserEntity user, final Continuation<? super Unit> continuation) {
    return write(() -> __insertionAdapterOfUserEntity.insert(user), continuation);
  }

  @Override
  public Object updateUser(final UserEntity user, final Continuation<? super Unit> continuation) {
    // The batch update method gets a one-element list, and the row count it returns is not used.
    return write(() -> __updateAdapterOfUserEntity.handleMultiple(Collections.singletonList(user)), continuation);
  }

  @Override
  public Object getUserById(final String userId, final Continuation<? super UserEntity> continuation) {
    // userId is the primary key, so the query finds at most one row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from table_users where userId = ?", 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty cursor yields null, so an unknown userId returns null instead of throwing. A
          // null userId also lands here, because userId = NULL matches no row.
          if (!_cursor.moveToFirst()) return null;
          // role's index is kept in a local because it is read twice: once for the NULL check and
          // once for the value.
          final int _role = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          // Each column is looked up by name, so the order of SELECT * does not matter; the
          // arguments follow the constructor's order.
          return new UserEntity(
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userId")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "avatar")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "email")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "fullname")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "positionName")),
              _cursor.isNull(_role) ? null : _cursor.getInt(_role),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "stationName")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userKey")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "userType")),
              _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "username")));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllUsers(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after endTransaction in the finally, so the
        // shared statement is returned even if the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllUsers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllUsers.release(_stmt);
        }
      }
    }, continuation);
  }
}
