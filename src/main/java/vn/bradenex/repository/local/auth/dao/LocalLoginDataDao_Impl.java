/*
 * Stores and reads one login record in the ghtk_login_data table through Room, exposing each
 * operation as an RxJava Completable or Single that does its work only when subscribed. The
 * constructor builds two reusable statements tied to the shared RoomDatabase: an insert-or-replace
 * binder and a delete-all. Both writes run inside a transaction, so a failing statement leaves the
 * table unchanged. The read maps the first row column by column back into an AuthenDataLocal and
 * reports an empty table as an error rather than as a null value.
 */
package vn.bradenex.repository.local.auth.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradenex.model.remote.local.AuthenDataLocal;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalLoginDataDao_Impl implements LocalLoginDataDao {
  // Database handle shared by both statements and the query below; every transaction and cursor in
  // this class is opened on it.
  private final RoomDatabase __db;

  // Reusable insert statement: Room compiles its SQL once and rebinds it for each AuthenDataLocal
  // passed to insert.
  private final EntityInsertionAdapter<AuthenDataLocal> __insertionAdapterOfAuthenDataLocal;

  // Reusable DELETE statement: callers must acquire it and hand it back with release when done, so
  // the same compiled statement can serve the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLoginDataRx;

  public LocalLoginDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthenDataLocal = new EntityInsertionAdapter<AuthenDataLocal>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes with an existing key instead of failing,
        // so repeated insertOrUpdateRx calls keep updating the stored record; the fourteen
        // placeholders match the column list in order and are filled by bind below.
        return "INSERT OR REPLACE INTO `ghtk_login_data` (`index_id`,`primaryEmail`,`primaryPhone`,`accountId`,`userName`,`passWord`,`isLogout`,`passwordChanged`,`token`,`tokenType`,`tokenExpiresAt`,`refreshToken`,`ssExpiresAt`,`idToken`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuthenDataLocal value) {
        // Bind positions are 1-based and must follow the column order in createQuery; index_id
        // goes into slot 1 as a number with no NULL branch.
        stmt.bindLong(1, value.getIndex_id());
        // A nullable string is bound as SQL NULL when absent, because bindString is only called
        // with a non-null value here.
        if (value.getPrimaryEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPrimaryEmail());
        }
        if (value.getPrimaryPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPrimaryPhone());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getPassWord() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPassWord());
        }
        // SQLite has no boolean type, so isLogout is stored as an integer, true as 1 and false as
        // 0; getLoginDataRx reads any non-zero value back as true.
        final int _tmp;
        _tmp = value.isLogout() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // passwordChanged is nullable, so null is stored as NULL rather than a number, which lets
        // the read side restore null.
        if (value.getPasswordChanged() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPasswordChanged());
        }
        if (value.getToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToken());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTokenType());
        }
        // tokenExpiresAt is bound directly as a number with no NULL branch, unlike passwordChanged
        // and ssExpiresAt.
        stmt.bindLong(11, value.getTokenExpiresAt());
        if (value.getRefreshToken() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRefreshToken());
        }
        if (value.getSsExpiresAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getSsExpiresAt());
        }
        if (value.getIdToken() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdToken());
        }
      }
    };
    // The statement takes no arguments, so one compiled copy can be shared; it removes every row
    // in the table, not only the row read by getLoginDataRx.
    this.__preparedStmtOfDeleteLoginDataRx = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ghtk_login_data";
        return _query;
      }
    };
  }

  @Override
  public Completable insertOrUpdateRx(final AuthenDataLocal loginData) {
    // fromCallable defers the insert until subscription, so the caller picks the thread with
    // subscribeOn.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthenDataLocal.insert(loginData);
          // Marking success before endTransaction commits the write; if insert throws, this line
          // is skipped and endTransaction rolls the transaction back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteLoginDataRx() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement goes back to Room even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoginDataRx.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLoginDataRx.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<AuthenDataLocal> getLoginDataRx() {
    // LIMIT 1 caps the result at one row; with several rows in the table, which one comes back
    // depends on SQLite's scan order, since no ORDER BY is given.
    final String _sql = "SELECT * FROM ghtk_login_data LIMIT 1";
    // Acquired once per getLoginDataRx call with zero bind arguments and released only in finalize
    // below, so the same query object serves every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<AuthenDataLocal>() {
      @Override
      public AuthenDataLocal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before any row is read; a missing column
          // throws here instead of yielding -1.
          final int _cursorIndexOfIndexId = CursorUtil.getColumnIndexOrThrow(_cursor, "index_id");
          final int _cursorIndexOfPrimaryEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryEmail");
          final int _cursorIndexOfPrimaryPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPhone");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfPassWord = CursorUtil.getColumnIndexOrThrow(_cursor, "passWord");
          final int _cursorIndexOfIsLogout = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogout");
          final int _cursorIndexOfPasswordChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "passwordChanged");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final int _cursorIndexOfTokenExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenExpiresAt");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
          final int _cursorIndexOfSsExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ssExpiresAt");
          final int _cursorIndexOfIdToken = CursorUtil.getColumnIndexOrThrow(_cursor, "idToken");
          final AuthenDataLocal _result;
          // moveToFirst is false for an empty table, which leaves _result null and leads to the
          // exception below.
          if(_cursor.moveToFirst()) {
            _result = new AuthenDataLocal();
            _result.setIndex_id(_cursor.getInt(_cursorIndexOfIndexId));
            _result.setPrimaryEmail(_cursor.getString(_cursorIndexOfPrimaryEmail));
            _result.setPrimaryPhone(_cursor.getString(_cursorIndexOfPrimaryPhone));
            _result.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
            _result.setUserName(_cursor.getString(_cursorIndexOfUserName));
            _result.setPassWord(_cursor.getString(_cursorIndexOfPassWord));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsLogout);
            _result.setLogout(_tmp != 0);
            // isNull is checked first, so a stored NULL comes back as a null Long rather than
            // being read through getLong.
            if (_cursor.isNull(_cursorIndexOfPasswordChanged)) {
              _result.setPasswordChanged(null);
            } else {
              _result.setPasswordChanged(_cursor.getLong(_cursorIndexOfPasswordChanged));
            }
            _result.setToken(_cursor.getString(_cursorIndexOfToken));
            _result.setTokenType(_cursor.getString(_cursorIndexOfTokenType));
            _result.setTokenExpiresAt(_cursor.getLong(_cursorIndexOfTokenExpiresAt));
            _result.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
            if (_cursor.isNull(_cursorIndexOfSsExpiresAt)) {
              _result.setSsExpiresAt(null);
            } else {
              _result.setSsExpiresAt(_cursor.getLong(_cursorIndexOfSsExpiresAt));
            }
            _result.setIdToken(_cursor.getString(_cursorIndexOfIdToken));
          } else {
            _result = null;
          }
          // An empty table ends the Single with EmptyResultSetException rather than a null item;
          // for example, after deleteLoginDataRx a subscriber gets onError, not onSuccess.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including the empty-result exception.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage-collected, not after
        // each run, because the Single may be subscribed more than once.
        _statement.release();
      }
    });
  }
}
