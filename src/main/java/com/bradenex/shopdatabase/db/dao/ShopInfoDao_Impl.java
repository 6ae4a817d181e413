/*
 * Reads and writes shop_info rows, each holding a code, a JSON text and an update time, for
 * suspending callers. Each write runs as a transaction on the shared RoomDatabase through
 * CoroutinesRoom.execute. The adapters and the shared DELETE statement are built once in the
 * constructor and reused by every call. A read binds the code into a pooled query, maps the first
 * matching row to a ShopInfoEntity and then returns the query to the pool.
 */
package com.bradenex.shopdatabase.db.dao;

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

import com.bradenex.shopdatabase.db.entity.ShopInfoEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the shop_info table, as Room's processor would write it (none runs in this build).
 */
@SuppressWarnings("unchecked")
public final class ShopInfoDao_Impl implements ShopInfoDao {
  /**
   * Every transaction and query in this DAO runs on this database.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity into INSERT OR REPLACE, so on a uniqueness conflict SQLite removes the old row
   * and stores the new one instead of failing; the table schema decides which columns are unique.
   */
  private final EntityInsertionAdapter<ShopInfoEntity> __insertionAdapterOfShopInfoEntity;

  /**
   * Finds the row by the entity's own code, so it cannot change a row's code; when no row has that
   * code, nothing changes and no error is raised.
   */
  private final EntityDeletionOrUpdateAdapter<ShopInfoEntity> __updateAdapterOfShopInfoEntity;

  /**
   * One compiled DELETE reused across calls; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAllShopInfo;

  public ShopInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopInfoEntity = new EntityInsertionAdapter<ShopInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `shop_info` (`code`,`jsonShopInfo`,`timeUpdated`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopInfoEntity value) {
        // Parameter positions 1 to 3 follow the column list in the query, and a null string goes
        // through bindNull rather than bindString; timeUpdated is a primitive long, so it is
        // always bound.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getJsonShopInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonShopInfo());
        }
        stmt.bindLong(3, value.getTimeUpdated());
      }
    };
    this.__updateAdapterOfShopInfoEntity = new EntityDeletionOrUpdateAdapter<ShopInfoEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `shop_info` SET `code` = ?,`jsonShopInfo` = ?,`timeUpdated` = ? WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopInfoEntity value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getJsonShopInfo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJsonShopInfo());
        }
        stmt.bindLong(3, value.getTimeUpdated());
        // Parameter 4 feeds the WHERE clause with the same code that parameter 1 writes back.
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
      }
    };
    this.__preparedStmtOfClearAllShopInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM shop_info";
      }
    };
  }

  @Override
  public Object insertShopInfo(final ShopInfoEntity shopInfo,
      final Continuation<? super Unit> continuation) {
    // The true flag runs the block as a write transaction off the caller's thread; the returned
    // Object is the suspend-call result handed back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShopInfoEntity.insert(shopInfo);
          // Marked successful only after the insert returns; if the insert throws, endTransaction
          // in the finally rolls it back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateShopInfo(final ShopInfoEntity shopInfo,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfShopInfoEntity.handle(shopInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllShopInfo(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the finally after it ends, so the shared
        // statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllShopInfo.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllShopInfo.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The row of that code, or null when there is none.
   */
  @Override
  public Object getShopInfo(final String code,
      final Continuation<? super ShopInfoEntity> continuation) {
    final String _sql = "SELECT * FROM shop_info WHERE code = ?";
    // Pooled query with one argument slot, bound here on the calling thread before the read is
    // scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // false runs the read without a transaction; the cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<ShopInfoEntity>() {
      @Override
      public ShopInfoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so a missing column throws instead of reading the wrong
          // index.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfJsonShopInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonShopInfo");
          final int _cursorIndexOfTimeUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeUpdated");
          final ShopInfoEntity _result;
          // Only the first row is read; for a code that was never inserted, moveToFirst is false
          // and the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpJsonShopInfo;
            if (_cursor.isNull(_cursorIndexOfJsonShopInfo)) {
              _tmpJsonShopInfo = null;
            } else {
              _tmpJsonShopInfo = _cursor.getString(_cursorIndexOfJsonShopInfo);
            }
            final long _tmpTimeUpdated;
            _tmpTimeUpdated = _cursor.getLong(_cursorIndexOfTimeUpdated);
            _result = new ShopInfoEntity(_tmpCode,_tmpJsonShopInfo,_tmpTimeUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The Callable runs only once, so the cursor is closed and the query goes back to the
          // pool right after it.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
