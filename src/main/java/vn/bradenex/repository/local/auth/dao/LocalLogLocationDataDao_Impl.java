/*
 * Implements LocalLogLocationDataDao over a RoomDatabase. The constructor prepares one adapter or
 * shared statement per write. Each write method wraps its work in a Completable that opens a
 * transaction only when subscribed, so nothing touches the database at call time. The read maps
 * every cursor row to a new ActionLogLocation by column name.
 */
package vn.bradenex.repository.local.auth.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradenex.model.remote.local.ActionLogLocation;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps ActionLogLocation to the ghtk_log_location table, in the form of the other DAO classes.
 */
public final class LocalLogLocationDataDao_Impl implements LocalLogLocationDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActionLogLocation> __insertionAdapterOfActionLogLocation;

  private final EntityDeletionOrUpdateAdapter<ActionLogLocation> __deletionAdapterOfActionLogLocation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLogLocationRx;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLogLocationRx;

  public LocalLogLocationDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActionLogLocation = new EntityInsertionAdapter<ActionLogLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite assigns a new autoincrement id, while any
        // other id replaces that row. An entry with id 0 becomes a new row; one with id 7
        // overwrites row 7.
        return "INSERT OR REPLACE INTO `ghtk_log_location` (`id`,`userType`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionLogLocation value) {
        stmt.bindLong(1, value.getId());
        // userType may be NULL in the table, so a null value is bound as SQL NULL, since the
        // statement's bindString does not accept null.
        if (value.getUserType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserType());
        }
      }
    };
    this.__deletionAdapterOfActionLogLocation = new EntityDeletionOrUpdateAdapter<ActionLogLocation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ghtk_log_location` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActionLogLocation value) {
        // Rows are matched by id alone; the other fields of the passed object play no part.
        stmt.bindLong(1, value.getId());
      }
    };
    // Shared statements are compiled once and reused. Each acquire must be paired with a release,
    // which the finally blocks below ensure.
    this.__preparedStmtOfDeleteAllLogLocationRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ghtk_log_location";
      }
    };
    this.__preparedStmtOfDeleteLogLocationRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ghtk_log_location WHERE id = ?";
      }
    };
  }

  @Override
  public Completable insertOrUpdateRx(final ActionLogLocation actionLogLocation) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in finally rolls the insert back unless setTransactionSuccessful was
        // reached, so a failed insert leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfActionLogLocation.insert(actionLogLocation);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteLogLocationRx(final ActionLogLocation... actionLogLocations) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple deletes every given entry within this single transaction. An empty
          // argument list deletes nothing.
          __deletionAdapterOfActionLogLocation.handleMultiple(actionLogLocations);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllLogLocationRx() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released after it ends, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLogLocationRx.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllLogLocationRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteLogLocationRx(final int id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogLocationRx.acquire();
        // The id is bound at subscribe time, inside the callable, onto the statement that was just
        // acquired.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLogLocationRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ActionLogLocation>> getLogLocationsRx() {
    final String _sql = "SELECT * FROM ghtk_log_location LIMIT 30";
    // The query has no arguments, hence 0 bind slots. It is taken from Room's pool when this
    // method is called, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ActionLogLocation>>() {
      @Override
      public List<ActionLogLocation> call() throws Exception {
        // The cursor is not copied into memory, and there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per read. A missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "userType");
          final List<ActionLogLocation> _result = new ArrayList<ActionLogLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ActionLogLocation _item = new ActionLogLocation();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setUserType(_cursor.getString(_cursorIndexOfUserType));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when the callable is finalized, so it stays usable
        // for every subscription of the returned Single.
        _statement.release();
      }
    });
  }
}
