/*
 * Declares Room operations on ShopNote rows: single and list inserts, delete and update by primary
 * key, and queries filtered by shop id.
 */
package vn.obtenia.ghtk_pro.DB;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.bradenex.orderprocess.object.ShopNote;

import java.util.List;

/**
 * The shop's order notes, per shop id (ShopNoteDao_Impl is the checked-in implementation).
 */
@Dao
public interface ShopNoteDao {
    /**
     * REPLACE deletes any row with the same primary key before inserting, so a repeated id
     * overwrites the stored note.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ShopNote shopNote);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<ShopNote> noteList);

    @Delete
    void deleteShopNote(ShopNote shopNote);

    @Update
    void updateNote(ShopNote shopNote);

    /**
     * LIKE treats % and _ in the shop id as wildcards, and a null id matches no row.
     */
    @Query("DELETE FROM ShopNote WHERE shop_id LIKE :shopId")
    void deleteAll(String shopId);

    @Query("SELECT * FROM ShopNote WHERE shop_id LIKE :mShopId")
    LiveData<List<ShopNote>> getAllShopNote(String mShopId);

    @Query("SELECT COUNT(*) FROM ShopNote  WHERE shop_id LIKE :mShopId")
    LiveData<Integer> getShopNoteNumber(String mShopId);
}
