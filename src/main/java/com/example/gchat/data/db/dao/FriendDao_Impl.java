/*
 * Keeps friend_table in step with FriendEntity lists through Room. Both write methods share the
 * private insert, which binds five text columns per friend inside one transaction. The list reads
 * acquire a statement, bind any parameters and hand it to query, which maps the five columns into
 * FriendEntity objects and then releases the statement. getCountFriends and clearAllFriends run
 * their own statements on the same coroutine executors.
 */
package com.example.gchat.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.gchat.internalchat.shareprofile.model.FriendEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for friend_table: the synced friends (FriendEntity's fields under its JSON names). The
 * name, phone, status and used_ightk columns that the search queries read have no field in
 * FriendEntity, so they stay empty (the friend's name and phone are in table_users, by user_id).
 */
public final class FriendDao_Impl implements FriendDao {
  private final RoomDatabase __db;

  /**
   * Every column is text and may be null, so each value goes through ContactDao_Impl.bindText. The
   * bind order follows the column list in createQuery.
   */
  private final EntityInsertionAdapter<FriendEntity> __insertionAdapterOfFriendEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAllFriends;

  public FriendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendEntity = new EntityInsertionAdapter<FriendEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `friend_table` (`friend_key`,`channel_id`,`last_action_time`,`describe`,`user_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendEntity value) {
        ContactDao_Impl.bindText(stmt, 1, value.getFriendKey());
        ContactDao_Impl.bindText(stmt, 2, value.getChannelId());
        ContactDao_Impl.bindText(stmt, 3, value.getLastActionTime());
        ContactDao_Impl.bindText(stmt, 4, value.getDescribe());
        ContactDao_Impl.bindText(stmt, 5, value.getUserId());
      }
    };
    this.__preparedStmtOfClearAllFriends = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM friend_table";
      }
    };
  }

  /**
   * One transaction per call: a failure on any friend skips setTransactionSuccessful, so
   * endTransaction rolls back the whole list.
   */
  private Object insert(final List<FriendEntity> friends, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFriendEntity.insert(friends);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateListFriends(final List<FriendEntity> friends, final Continuation<? super Unit> continuation) {
    return insert(friends, continuation);
  }

  @Override
  public Object insertFriends(final List<FriendEntity> data, final Continuation<? super Unit> continuation) {
    return insert(data, continuation);
  }

  /**
   * Takes ownership of the statement: it is released in finally together with the cursor, so
   * callers must not reuse it.
   */
  private Object query(final RoomSQLiteQuery _statement, final Continuation<? super List<FriendEntity>> continuation) {
    return CoroutinesRoom.execute(__db, false, new Callable<List<FriendEntity>>() {
      @Override
      public List<FriendEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _friendKey = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_key");
          final int _channelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_id");
          final int _lastActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_action_time");
          final int _describe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _userId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final List<FriendEntity> _result = new ArrayList<FriendEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new FriendEntity(_cursor.getString(_friendKey), _cursor.getString(_channelId),
                _cursor.getString(_lastActionTime), _cursor.getString(_describe), _cursor.getString(_userId)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllFriends(final Continuation<? super List<FriendEntity>> continuation) {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM friend_table order by first_name ASC", 0), continuation);
  }

  @Override
  public Object searchFriendsIGHTK(final String query, final int used, final Continuation<? super List<FriendEntity>> continuation) {
    // Placeholder 1 takes used, and placeholders 2 to 5 all take the search text, which the
    // concatenation turns into a substring pattern. A query of "an" becomes '%an%' and matches a
    // row if any of the four columns contains it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM friend_table WHERE used_ightk == ? AND (first_name LIKE '%' || ? || '%' "
        + "OR last_name LIKE '%' || ? || '%' OR full_name LIKE '%' || ? || '%' OR phone LIKE '%' || ? || '%') order by first_name ASC", 5);
    _statement.bindLong(1, used);
    for (int _i = 2; _i <= 5; _i++) {
      // A null query binds NULL. '%' || NULL || '%' is NULL, so none of the LIKE tests is true and
      // no row is returned.
      if (query == null) {
        _statement.bindNull(_i);
      } else {
        _statement.bindString(_i, query);
      }
    }
    return query(_statement, continuation);
  }

  @Override
  public Object searchFriends(final String query, final Continuation<? super List<FriendEntity>> continuation) {
    // Same substring match over four placeholders. Here rows are limited to a status among the
    // three listed values instead of being filtered by used_ightk.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM friend_table WHERE (first_name LIKE '%' || ? || '%' "
        + "OR last_name LIKE '%' || ? || '%' OR full_name LIKE '%' || ? || '%' OR phone LIKE '%' || ? || '%')"
        + " AND status IN (0, 1, 8) ORDER BY first_name ASC", 4);
    for (int _i = 1; _i <= 4; _i++) {
      if (query == null) {
        _statement.bindNull(_i);
      } else {
        _statement.bindString(_i, query);
      }
    }
    return query(_statement, continuation);
  }

  @Override
  public Object getCountFriends(final Continuation<? super Integer> continuation) {
    // The statement is acquired on the caller and released after the read in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select count(*) from friend_table", 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // count(*) returns one row even for an empty table, giving 0. The moveToFirst check only
          // guards against a cursor with no row.
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllFriends(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Removes every friend. The compiled DELETE is released after endTransaction whether or
        // not it succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllFriends.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllFriends.release(_stmt);
        }
      }
    }, continuation);
  }
}
