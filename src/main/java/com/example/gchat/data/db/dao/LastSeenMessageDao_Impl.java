/*
 * Stores and looks up the last-seen message of each conversation in last_seen_message_table
 * through Room. insert writes one entity in a transaction on the coroutine transaction executor.
 * getItemByIdFlow and getItemById run the same query by roomId and map the result with readItem:
 * the first returns a Flow that re-queries on table changes, the second is a blocking call.
 */
package com.example.gchat.data.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.gchat.data.db.entity.LastSeenMessageEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for last_seen_message_table: the last message seen in each conversation (roomId).
 */
public final class LastSeenMessageDao_Impl implements LastSeenMessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastSeenMessageEntity> __insertionAdapterOfLastSeenMessageEntity;

  public LastSeenMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The conversation id goes into roomId. OR REPLACE means a row that clashes on a unique key is
    // overwritten, not rejected.
    this.__insertionAdapterOfLastSeenMessageEntity = new EntityInsertionAdapter<LastSeenMessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `last_seen_message_table` (`roomId`,`msgId`,`timeCreated`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastSeenMessageEntity value) {
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
        if (value.getMsgId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMsgId());
        }
        // timeCreated is bound as a long, with no null case.
        stmt.bindLong(3, value.getTimeCreated());
      }
    };
  }

  @Override
  public Object insert(final LastSeenMessageEntity item, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastSeenMessageEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /** The row of the conversation, or null when the cursor has none. */
  private static LastSeenMessageEntity readItem(Cursor _cursor) {
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
    final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
    final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
    // Only the first row is read. With no match, moveToFirst is false and the result is null.
    if (_cursor.moveToFirst()) {
      return new LastSeenMessageEntity(_cursor.getString(_cursorIndexOfConversationId),
          _cursor.getString(_cursorIndexOfMsgId), _cursor.getLong(_cursorIndexOfTimeCreated));
    }
    return null;
  }

  @Override
  public Flow<LastSeenMessageEntity> getItemByIdFlow(final String id) {
    final String _sql = "select * from last_seen_message_table where roomId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and roomId = NULL is never true in SQL, so the lookup yields null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // createFlow runs the callable when the Flow is collected and again after each write to the
    // table. The statement serves every run and is released only in finalize.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"last_seen_message_table"}, new Callable<LastSeenMessageEntity>() {
      @Override
      public LastSeenMessageEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readItem(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LastSeenMessageEntity getItemById(final String id) {
    final String _sql = "select * from last_seen_message_table where roomId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Throws if called inside a suspending Room transaction. Otherwise the query runs on the
    // caller's thread, and the cursor and statement are released in finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readItem(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
