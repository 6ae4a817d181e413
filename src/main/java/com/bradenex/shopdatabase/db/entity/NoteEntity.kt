/*
 * One row of the shop_note table, with every column defaulting to zero or an empty string.
 */
package com.bradenex.shopdatabase.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shop_note")
data class NoteEntity(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,

    var shop_id: String = "",
    var name: String = "",
    var province_id: String = "",
    var province: String = "",
    var address_id: String = "",
    var address: String = "",
    var order_type: Int = 0,
    var content: String = "",
    var created: String = "",
    var modified: String = ""
)
