/*
 * Caches one shop's info as a JSON string keyed by code, together with its update time.
 */
package com.bradenex.shopdatabase.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shop_info")
data class ShopInfoEntity(
    @PrimaryKey(autoGenerate = false)
    var code: String = "",
    val jsonShopInfo: String? = null,
    val timeUpdated: Long = 0
)
