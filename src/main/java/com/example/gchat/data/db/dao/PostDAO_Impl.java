/*
 * Maps PostEntity rows of post_table to and from SQLite through Room, exposing each operation as a
 * method that hands a Callable and the caller's Continuation to CoroutinesRoom.execute. The
 * constructor prepares three reusable statements over the shared RoomDatabase: an upsert, a delete
 * by id and a delete of every row. Writes run inside a begin/setSuccessful/end transaction, so an
 * exception skips the success mark and the work rolls back. Reads bind their arguments on the
 * calling thread, then run the query in the Callable and turn the cursor into entities with
 * readPosts. Afterwards they close the cursor and release the query.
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

import com.example.gchat.data.db.entity.PostEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for post_table: the news feed's posts kept on the device (id and a count).
 */
public final class PostDAO_Impl implements PostDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;

  private final EntityDeletionOrUpdateAdapter<PostEntity> __deletionAdapterOfPostEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAllPosts;

  public PostDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert on the primary key: inserting ("a", 3) and then ("a", 5)
        // leaves one row, whose count is 5.
        return "INSERT OR REPLACE INTO `post_table` (`id`,`count`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        // Slot 1 is id and slot 2 is count, in the column order of the INSERT above; each nullable
        // field binds NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCount());
        }
      }
    };
    this.__deletionAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so a PostEntity whose count differs from the stored one still
        // deletes that row.
        return "DELETE FROM `post_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfClearAllPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM post_table";
      }
    };
  }

  @Override
  public Object insertPost(final PostEntity postEntity, final Continuation<? super Unit> continuation) {
    // The true flag marks the Callable as a write; the explicit begin and end below still wrap the
    // single insert in its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostEntity.insert(postEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final List<PostEntity> posts, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure on any post rolls back all of
          // them; an empty list writes nothing.
          __insertionAdapterOfPostEntity.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePosts(final List<PostEntity> posts, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One DELETE runs per entity; an id with no matching row affects zero rows and raises no
          // error.
          __deletionAdapterOfPostEntity.handleMultiple(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllPosts(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and handed back in the finally
        // after endTransaction, so it is released even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllPosts.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllPosts.release(_stmt);
        }
      }
    }, continuation);
  }

  /** The rows of the cursor. */
  private static List<PostEntity> readPosts(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
    // The list is sized from the cursor's row count, so it does not grow while filling.
    final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // A NULL count is kept as null rather than read with getInt.
      final Integer _tmpCount = _cursor.isNull(_cursorIndexOfCount) ? null : _cursor.getInt(_cursorIndexOfCount);
      _result.add(new PostEntity(_cursor.getString(_cursorIndexOfId), _tmpCount));
    }
    return _result;
  }

  @Override
  public Object getAllPosts(final Continuation<? super List<PostEntity>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from post_table", 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<PostEntity>>() {
      @Override
      public List<PostEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readPosts(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPostWithId(final String id, final Continuation<? super List<PostEntity>> continuation) {
    // id is the primary key, so the returned list holds at most one post.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from post_table where id = ?", 1);
    // A null id binds NULL, and id = NULL is never true in SQL, so that case yields an empty list.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<PostEntity>>() {
      @Override
      public List<PostEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readPosts(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
