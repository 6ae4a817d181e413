/*
 * Stores and reads ContactMS rows of GCHAT_CONTACT_ROOMS through Room. Both write methods go
 * through the private insert, which binds each contact with the insertion adapter inside one
 * transaction on Room's coroutine executor. The one-shot reads pass a freshly acquired statement
 * to the query helper, which maps rows with readContacts and then returns the statement to its
 * pool. The paged and LiveData reads also map rows through readContacts, but they keep their
 * statement so it can be rerun when the table changes. clearAllContacts reuses one compiled
 * DELETE.
 */
package com.example.gchat.data.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.gchat.internalchat.shareprofile.model.ContactMS;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for GCHAT_CONTACT_ROOMS as ContactMS rows: the same table and columns as ContactDao_Impl
 * (ContactMS holds the same fields as Contact).
 */
public final class ContactDaoMS_Impl implements ContactDaoMS {
  private final RoomDatabase __db;

  /**
   * One compiled INSERT OR REPLACE, reused for every row. A row that clashes with a stored one on
   * a unique key replaces it instead of failing the batch.
   */
  private final EntityInsertionAdapter<ContactMS> __insertionAdapterOfContactMS;

  private final SharedSQLiteStatement __preparedStmtOfClearAllContacts;

  public ContactDaoMS_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactMS = new EntityInsertionAdapter<ContactMS>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GCHAT_CONTACT_ROOMS` (`id`,`avatar`,`email`,`contactName`,`ghtkName`,`phoneNumbers`,`chatType`,`username`,`userid`,`used`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Indexes follow the column list above, and status goes to chatType (7). Each text getter
      // may return null, so it goes through bindText. The nullable used is bound as NULL instead
      // of being unboxed.
      @Override
      public void bind(SupportSQLiteStatement stmt, ContactMS value) {
        bindText(stmt, 1, value.getId());
        bindText(stmt, 2, value.getAvatar());
        bindText(stmt, 3, value.getEmail());
        bindText(stmt, 4, value.getContactName());
        bindText(stmt, 5, value.getGhtkName());
        bindText(stmt, 6, value.getPhoneNumbers());
        stmt.bindLong(7, value.getStatus());
        bindText(stmt, 8, value.getUsername());
        bindText(stmt, 9, value.getUserid());
        if (value.getUsed() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUsed());
        }
      }
    };
    this.__preparedStmtOfClearAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM GCHAT_CONTACT_ROOMS";
      }
    };
  }

  /**
   * bindString does not take null, so a null value is stored as SQL NULL.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * The true flag runs the write on Room's transaction executor while the caller suspends. Every
   * row of the list shares one transaction: if any bind or insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls them all back. An empty list commits with nothing written.
   */
  private Object insert(final List<ContactMS> contacts, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactMS.insert(contacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<ContactMS> contacts, final Continuation<? super Unit> continuation) {
    return insert(contacts, continuation);
  }

  @Override
  public Object updateListContacts(final List<ContactMS> contacts, final Continuation<? super Unit> continuation) {
    return insert(contacts, continuation);
  }

  /** The rows of the cursor. */
  static List<ContactMS> readContacts(Cursor _cursor) {
    // getColumnIndexOrThrow throws when a column is missing, so every query fed here must return
    // all ten columns, as SELECT * does.
    final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _avatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
    final int _email = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _contactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
    final int _ghtkName = CursorUtil.getColumnIndexOrThrow(_cursor, "ghtkName");
    final int _phoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
    final int _chatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
    final int _username = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _userid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
    final int _used = CursorUtil.getColumnIndexOrThrow(_cursor, "used");
    final List<ContactMS> _result = new ArrayList<ContactMS>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // used is checked with isNull because getInt yields 0 for NULL, so a stored NULL comes back
      // as null. chatType has no such check, so a NULL there reads as 0.
      _result.add(new ContactMS(_cursor.getString(_id), _cursor.getString(_avatar), _cursor.getString(_email),
          _cursor.getString(_contactName), _cursor.getString(_ghtkName), _cursor.getString(_phoneNumbers),
          _cursor.getInt(_chatType), _cursor.getString(_username), _cursor.getString(_userid),
          _cursor.isNull(_used) ? null : _cursor.getInt(_used)));
    }
    return _result;
  }

  /**
   * Reads on Room's query executor (false means no transaction) and releases the statement in
   * finally. Each call therefore needs its own freshly acquired statement and must not touch it
   * afterwards.
   */
  private Object query(final RoomSQLiteQuery _statement, final Continuation<? super List<ContactMS>> continuation) {
    return CoroutinesRoom.execute(__db, false, new Callable<List<ContactMS>>() {
      @Override
      public List<ContactMS> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readContacts(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getContacts(final Continuation<? super List<ContactMS>> continuation) {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM GCHAT_CONTACT_ROOMS order by id ASC", 0), continuation);
  }

  @Override
  public Object getFilterContacts(final int status, final Continuation<? super List<ContactMS>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GCHAT_CONTACT_ROOMS WHERE chatType == ? order by id ASC", 1);
    _statement.bindLong(1, status);
    return query(_statement, continuation);
  }

  @Override
  public PagingSource<Integer, ContactMS> getAllContacts() {
    // LimitOffsetDataSource pages this query with LIMIT and OFFSET. The true argument registers a
    // table observer, so any write to GCHAT_CONTACT_ROOMS invalidates the returned PagingSource.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GCHAT_CONTACT_ROOMS order by updatedAt DESC", 0);
    return new DataSource.Factory<Integer, ContactMS>() {
      @Override
      public LimitOffsetDataSource<ContactMS> create() {
        return new LimitOffsetDataSource<ContactMS>(__db, _statement, false, true, "GCHAT_CONTACT_ROOMS") {
          @Override
          protected List<ContactMS> convertRows(Cursor cursor) {
            return readContacts(cursor);
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public LiveData<List<ContactMS>> getAllLiveDataContacts() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GCHAT_CONTACT_ROOMS order by updatedAt DESC", 0);
    // The callable reruns each time GCHAT_CONTACT_ROOMS changes while the LiveData is active. For
    // that reason it only closes the cursor, and the shared statement is released in finalize once
    // the callable is collected.
    return __db.getInvalidationTracker().createLiveData(new String[]{"GCHAT_CONTACT_ROOMS"}, false, new Callable<List<ContactMS>>() {
      @Override
      public List<ContactMS> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readContacts(_cursor);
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
  public Object clearAllContacts(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after endTransaction in
        // finally, so it goes back for reuse even when the delete throws and is rolled back.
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
