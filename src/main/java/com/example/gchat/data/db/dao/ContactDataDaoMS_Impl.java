/*
 * Keeps ContactDataEntity rows of GCHAT_CONTACT_MS_DATA through Room. Writes go through the
 * private insert as one transaction on the coroutine transaction executor, and binding of the text
 * columns is delegated to ContactDao_Impl.bindText. Both reads map rows with read, which queries
 * on whatever thread calls it. getAllContactsData blocks the caller, while the LiveData form lets
 * Room rerun the query when the table changes.
 */
package com.example.gchat.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.gchat.internalchat.shareprofile.model.ContactDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for GCHAT_CONTACT_MS_DATA: a session's contact data as raw JSON (ContactDataEntity's fields;
 * updatedAt, which the LiveData query orders by, has no field).
 */
public final class ContactDataDaoMS_Impl implements ContactDataDaoMS {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactDataEntity> __insertionAdapterOfContactDataEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAllContacts;

  public ContactDataDaoMS_Impl(RoomDatabase __db) {
    this.__db = __db;
    // id is bound as a plain long, so it is never NULL; sessionId and json may be null and are
    // then stored as NULL.
    this.__insertionAdapterOfContactDataEntity = new EntityInsertionAdapter<ContactDataEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GCHAT_CONTACT_MS_DATA` (`id`,`sessionId`,`json`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDataEntity value) {
        stmt.bindLong(1, value.getId());
        ContactDao_Impl.bindText(stmt, 2, value.getSessionId());
        ContactDao_Impl.bindText(stmt, 3, value.getJson());
      }
    };
    this.__preparedStmtOfClearAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM GCHAT_CONTACT_MS_DATA";
      }
    };
  }

  /**
   * Atomic per call: an exception on any row skips setTransactionSuccessful, and the whole batch
   * is rolled back.
   */
  private Object insert(final List<ContactDataEntity> contacts, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactDataEntity.insert(contacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<ContactDataEntity> contacts, final Continuation<? super Unit> continuation) {
    return insert(contacts, continuation);
  }

  @Override
  public Object updateListContacts(final List<ContactDataEntity> contacts, final Continuation<? super Unit> continuation) {
    return insert(contacts, continuation);
  }

  /**
   * Closes the cursor but not the statement. The caller owns the statement and releases it,
   * because the LiveData reruns it.
   */
  private List<ContactDataEntity> read(RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _sessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _json = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<ContactDataEntity> _result = new ArrayList<ContactDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new ContactDataEntity(_cursor.getInt(_id), _cursor.getString(_sessionId), _cursor.getString(_json)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public List<ContactDataEntity> getAllContactsData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GCHAT_CONTACT_MS_DATA order by id DESC", 0);
    // Throws if the thread is inside a suspending Room transaction. Otherwise the query runs
    // synchronously here, and the statement is released in finally, even on failure.
    __db.assertNotSuspendingTransaction();
    try {
      return read(_statement);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ContactDataEntity>> getAllLiveDataContactsData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GCHAT_CONTACT_MS_DATA order by updatedAt DESC", 0);
    // The statement is reused by every rerun of the callable, so it is released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GCHAT_CONTACT_MS_DATA"}, false, new Callable<List<ContactDataEntity>>() {
      @Override
      public List<ContactDataEntity> call() throws Exception {
        return read(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object clearAllContacts(final Continuation<? super Unit> continuation) {
    // Clears every row in one transaction and returns the shared DELETE statement in finally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllContacts.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllContacts.release(_stmt);
        }
      }
    }, continuation);
  }
}
