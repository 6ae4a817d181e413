/*
 * Room access to the shop_info table, where each row is keyed by its code. A row can be read by
 * code, inserted with replace-on-conflict, updated in place, or the whole table can be emptied.
 */
package com.bradenex.shopdatabase.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bradenex.shopdatabase.db.entity.ShopInfoEntity

@Dao
interface ShopInfoDao {
    @Query("SELECT * FROM shop_info WHERE code = :code")
    suspend fun getShopInfo(code: String): ShopInfoEntity

    /**
     * A second insert with the same code replaces the cached row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShopInfo(shopInfo: ShopInfoEntity)

    /**
     * Matches the row by its code key; if no row has that code, nothing changes.
     */
    @Update
    suspend fun updateShopInfo(shopInfo: ShopInfoEntity)

    /**
     * Removes every cached shop row at once, whatever its code.
     */
    @Query("DELETE FROM shop_info")
    suspend fun clearAllShopInfo()
}
