/*
 * Saves, replaces, deletes and observes PickAddress rows in one SQLite table through Room, with
 * every read and delete filtered by a shop id pattern. Inserts go through one insertion adapter
 * that binds 29 text-or-NULL values in a fixed column order. Deletes use one shared statement that
 * each call borrows and returns. Each write opens and closes its own transaction on the shared
 * database handle. Reads return LiveData whose query Room's invalidation tracker runs again while
 * observed whenever the PickAddress table is invalidated, so writes made here reach observers
 * without extra calls.
 */
package vn.obtenia.ghtk_pro.DB;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import vn.obtenia.ghtk_pro.Objects.PickAddress;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PickAddressDao_Impl implements PickAddressDao {
    // Shared database handle that every method uses for transactions and queries, and that both
    // prepared statements are tied to.
    private final RoomDatabase __db;

    // Holds the single INSERT OR REPLACE statement that both insert and insertList reuse, binding
    // each entity through bind below.
    private final EntityInsertionAdapter<PickAddress> __insertionAdapterOfPickAddress;

    // Holds one reusable delete statement that deleteAll borrows with acquire and must hand back
    // with release after each call.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only builds the two statement holders here; the SQL of each is supplied by createQuery when
    // a statement is first needed.
    public PickAddressDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPickAddress = new EntityInsertionAdapter<PickAddress>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with an existing row on a primary or unique
                // key overwrite it instead of failing. The column order here fixes placeholder
                // positions 1 to 29, which bind must follow exactly. `order` is backquoted because
                // ORDER is an SQL keyword.
                return "INSERT OR REPLACE INTO `PickAddress` (`id`,`fullname`,`tel`,`email`,`shop_id`,`is_prefered`,`last_address`,`full_address`,`street_id`,`province_id`,`lat`,`lng`,`order`,`station_id`,`created_user_id`,`created_username`,`modified_user_id`,`modified_username`,`created`,`modified`,`fullname_first_address`,`fullname_full_address`,`street`,`district_id`,`district`,`ward_id`,`ward`,`province`,`first_address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PickAddress value) {
                // The id is bound like any other field, so a null id is written as NULL rather
                // than rejected here. Any constraint on it is left to the table definition.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                if (value.fullname == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fullname);
                }
                if (value.tel == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.tel);
                }
                if (value.email == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.email);
                }
                if (value.shop_id == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.shop_id);
                }
                if (value.is_prefered == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.is_prefered);
                }
                if (value.last_address == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.last_address);
                }
                if (value.full_address == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.full_address);
                }
                if (value.street_id == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.street_id);
                }
                if (value.province_id == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.province_id);
                }
                // Coordinates are held as strings in the entity, so lat and lng are stored as text
                // values, not as numbers.
                if (value.lat == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.lat);
                }
                if (value.lng == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.lng);
                }
                // The field named order goes to position 13, the backquoted `order` column.
                if (value.order == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.order);
                }
                if (value.station_id == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.station_id);
                }
                if (value.created_user_id == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.created_user_id);
                }
                if (value.created_username == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.created_username);
                }
                if (value.modified_user_id == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.modified_user_id);
                }
                if (value.modified_username == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.modified_username);
                }
                if (value.created == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.created);
                }
                if (value.modified == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.modified);
                }
                if (value.fullname_first_address == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.fullname_first_address);
                }
                if (value.fullname_full_address == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.fullname_full_address);
                }
                if (value.street == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.street);
                }
                if (value.district_id == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.district_id);
                }
                if (value.district == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.district);
                }
                if (value.ward_id == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.ward_id);
                }
                if (value.ward == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.ward);
                }
                if (value.province == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.province);
                }
                if (value.first_address == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.first_address);
                }
            }
        };
        // LIKE is used instead of equality, so a shop id containing % or _ acts as a pattern. For
        // example "12%" deletes rows for shop ids 12 and 123. Without wildcards, SQLite's LIKE
        // still ignores ASCII letter case.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM PickAddress WHERE shop_id LIKE ?";
                return _query;
            }
        };
    }

    // The single row is written inside its own transaction. endTransaction runs in the finally
    // block even when the insert throws, and because setTransactionSuccessful was then never
    // reached, the change is rolled back.
    @Override
    public void insert(final PickAddress pickAddress) {
        // Checks that this blocking call is not being made inside a suspending transaction, before
        // any database work starts.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPickAddress.insert(pickAddress);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Every row in the list is written inside one transaction, so the list is stored whole or not
    // at all. For example, if the third of three rows fails, the first two are rolled back too. An
    // empty list commits a transaction that changes nothing.
    @Override
    public void insertList(final List<PickAddress> addressList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPickAddress.insert(addressList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes every row whose shop_id matches the given LIKE pattern. A null shopId binds NULL,
    // and since LIKE NULL is never true, no rows are deleted in that case.
    @Override
    public void deleteAll(final String shopId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared statement. It must be released in the finally block below so that
        // later calls can reuse it, whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        if (shopId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, shopId);
        }
        // The binding is done before the transaction starts, so only executeUpdateDelete runs
        // inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the statement is handed back only once the
            // transaction has closed, including on failure.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns observable rows for a shop id pattern, with the same LIKE matching as deleteAll. The
    // argument is bound once when this method is called. No query runs until the LiveData is
    // observed, and the same bound statement is then run again on each invalidation. A null shopId
    // binds NULL and yields an empty list.
    @Override
    public LiveData<List<PickAddress>> getAllPickAddress(final String shopId) {
        final String _sql = "SELECT * FROM PickAddress WHERE shop_id LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (shopId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, shopId);
        }
        // The table name array tells the tracker which table's changes should trigger a rerun. The
        // false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"PickAddress"}, false, new Callable<List<PickAddress>>() {
            @Override
            public List<PickAddress> call() throws Exception {
                // Runs the bound query without copying the cursor and without a cancellation
                // signal, so the cursor must be closed here.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once before the row loop, so the
                    // order of columns returned by SELECT * does not matter. A missing column
                    // throws IllegalArgumentException from getColumnIndexOrThrow.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
                    final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
                    final int _cursorIndexOfIsPrefered = CursorUtil.getColumnIndexOrThrow(_cursor, "is_prefered");
                    final int _cursorIndexOfLastAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "last_address");
                    final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "full_address");
                    final int _cursorIndexOfStreetId = CursorUtil.getColumnIndexOrThrow(_cursor, "street_id");
                    final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "province_id");
                    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
                    final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfStationId = CursorUtil.getColumnIndexOrThrow(_cursor, "station_id");
                    final int _cursorIndexOfCreatedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "created_user_id");
                    final int _cursorIndexOfCreatedUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "created_username");
                    final int _cursorIndexOfModifiedUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_user_id");
                    final int _cursorIndexOfModifiedUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "modified_username");
                    final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
                    final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
                    final int _cursorIndexOfFullnameFirstAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname_first_address");
                    final int _cursorIndexOfFullnameFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname_full_address");
                    final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
                    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "district_id");
                    final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
                    final int _cursorIndexOfWardId = CursorUtil.getColumnIndexOrThrow(_cursor, "ward_id");
                    final int _cursorIndexOfWard = CursorUtil.getColumnIndexOrThrow(_cursor, "ward");
                    final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
                    final int _cursorIndexOfFirstAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "first_address");
                    // The list is presized to the row count. A query matching nothing returns an
                    // empty list, never null.
                    final List<PickAddress> _result = new ArrayList<PickAddress>(_cursor.getCount());
                    // Builds one new PickAddress per row. Each column is copied as a string, or
                    // set to null when the database value is NULL, mirroring how bind wrote it.
                    while (_cursor.moveToNext()) {
                        final PickAddress _item;
                        _item = new PickAddress();
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item.id = null;
                        } else {
                            _item.id = _cursor.getString(_cursorIndexOfId);
                        }
                        if (_cursor.isNull(_cursorIndexOfFullname)) {
                            _item.fullname = null;
                        } else {
                            _item.fullname = _cursor.getString(_cursorIndexOfFullname);
                        }
                        if (_cursor.isNull(_cursorIndexOfTel)) {
                            _item.tel = null;
                        } else {
                            _item.tel = _cursor.getString(_cursorIndexOfTel);
                        }
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _item.email = null;
                        } else {
                            _item.email = _cursor.getString(_cursorIndexOfEmail);
                        }
                        if (_cursor.isNull(_cursorIndexOfShopId)) {
                            _item.shop_id = null;
                        } else {
                            _item.shop_id = _cursor.getString(_cursorIndexOfShopId);
                        }
                        if (_cursor.isNull(_cursorIndexOfIsPrefered)) {
                            _item.is_prefered = null;
                        } else {
                            _item.is_prefered = _cursor.getString(_cursorIndexOfIsPrefered);
                        }
                        if (_cursor.isNull(_cursorIndexOfLastAddress)) {
                            _item.last_address = null;
                        } else {
                            _item.last_address = _cursor.getString(_cursorIndexOfLastAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfFullAddress)) {
                            _item.full_address = null;
                        } else {
                            _item.full_address = _cursor.getString(_cursorIndexOfFullAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfStreetId)) {
                            _item.street_id = null;
                        } else {
                            _item.street_id = _cursor.getString(_cursorIndexOfStreetId);
                        }
                        if (_cursor.isNull(_cursorIndexOfProvinceId)) {
                            _item.province_id = null;
                        } else {
                            _item.province_id = _cursor.getString(_cursorIndexOfProvinceId);
                        }
                        // lat and lng come back as text, matching how bind stored them.
                        if (_cursor.isNull(_cursorIndexOfLat)) {
                            _item.lat = null;
                        } else {
                            _item.lat = _cursor.getString(_cursorIndexOfLat);
                        }
                        if (_cursor.isNull(_cursorIndexOfLng)) {
                            _item.lng = null;
                        } else {
                            _item.lng = _cursor.getString(_cursorIndexOfLng);
                        }
                        // The `order` column is read into the field named order.
                        if (_cursor.isNull(_cursorIndexOfOrder)) {
                            _item.order = null;
                        } else {
                            _item.order = _cursor.getString(_cursorIndexOfOrder);
                        }
                        if (_cursor.isNull(_cursorIndexOfStationId)) {
                            _item.station_id = null;
                        } else {
                            _item.station_id = _cursor.getString(_cursorIndexOfStationId);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedUserId)) {
                            _item.created_user_id = null;
                        } else {
                            _item.created_user_id = _cursor.getString(_cursorIndexOfCreatedUserId);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedUsername)) {
                            _item.created_username = null;
                        } else {
                            _item.created_username = _cursor.getString(_cursorIndexOfCreatedUsername);
                        }
                        if (_cursor.isNull(_cursorIndexOfModifiedUserId)) {
                            _item.modified_user_id = null;
                        } else {
                            _item.modified_user_id = _cursor.getString(_cursorIndexOfModifiedUserId);
                        }
                        if (_cursor.isNull(_cursorIndexOfModifiedUsername)) {
                            _item.modified_username = null;
                        } else {
                            _item.modified_username = _cursor.getString(_cursorIndexOfModifiedUsername);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreated)) {
                            _item.created = null;
                        } else {
                            _item.created = _cursor.getString(_cursorIndexOfCreated);
                        }
                        if (_cursor.isNull(_cursorIndexOfModified)) {
                            _item.modified = null;
                        } else {
                            _item.modified = _cursor.getString(_cursorIndexOfModified);
                        }
                        if (_cursor.isNull(_cursorIndexOfFullnameFirstAddress)) {
                            _item.fullname_first_address = null;
                        } else {
                            _item.fullname_first_address = _cursor.getString(_cursorIndexOfFullnameFirstAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfFullnameFullAddress)) {
                            _item.fullname_full_address = null;
                        } else {
                            _item.fullname_full_address = _cursor.getString(_cursorIndexOfFullnameFullAddress);
                        }
                        if (_cursor.isNull(_cursorIndexOfStreet)) {
                            _item.street = null;
                        } else {
                            _item.street = _cursor.getString(_cursorIndexOfStreet);
                        }
                        if (_cursor.isNull(_cursorIndexOfDistrictId)) {
                            _item.district_id = null;
                        } else {
                            _item.district_id = _cursor.getString(_cursorIndexOfDistrictId);
                        }
                        if (_cursor.isNull(_cursorIndexOfDistrict)) {
                            _item.district = null;
                        } else {
                            _item.district = _cursor.getString(_cursorIndexOfDistrict);
                        }
                        if (_cursor.isNull(_cursorIndexOfWardId)) {
                            _item.ward_id = null;
                        } else {
                            _item.ward_id = _cursor.getString(_cursorIndexOfWardId);
                        }
                        if (_cursor.isNull(_cursorIndexOfWard)) {
                            _item.ward = null;
                        } else {
                            _item.ward = _cursor.getString(_cursorIndexOfWard);
                        }
                        if (_cursor.isNull(_cursorIndexOfProvince)) {
                            _item.province = null;
                        } else {
                            _item.province = _cursor.getString(_cursorIndexOfProvince);
                        }
                        if (_cursor.isNull(_cursorIndexOfFirstAddress)) {
                            _item.first_address = null;
                        } else {
                            _item.first_address = _cursor.getString(_cursorIndexOfFirstAddress);
                        }
                        // Rows are added in cursor order. The query has no ORDER BY, so that order
                        // is whatever SQLite returns.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally so a failure while mapping a row does not
                    // leave it open.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns an empty list because every column maps directly to a String field, so no type
    // converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
