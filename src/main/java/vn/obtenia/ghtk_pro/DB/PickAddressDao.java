/*
 * Declares the Room inserts, a per-shop delete and a per-shop LiveData list for PickAddress rows.
 */
package vn.obtenia.ghtk_pro.DB;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import vn.obtenia.ghtk_pro.Objects.PickAddress;

/**
 * The pick addresses the shop used, per shop id (PickAddressDao_Impl is the checked-in
 * implementation).
 */
@Dao
public interface PickAddressDao {
    /**
     * REPLACE overwrites a stored address that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PickAddress pickAddress);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<PickAddress> addressList);

    /**
     * Matched with LIKE, so % or _ in the shop id widen the match.
     */
    @Query("DELETE FROM PickAddress WHERE shop_id LIKE :shopId")
    void deleteAll(String shopId);

    @Query("SELECT * FROM PickAddress WHERE shop_id LIKE :shopId")
    LiveData<List<PickAddress>> getAllPickAddress(String shopId);
}
