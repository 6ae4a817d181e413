/*
 * Gson maps two snake_case JSON keys onto nullable integers, and any absent key stays null.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.google.gson.annotations.SerializedName

data class AutoStorePackage(
    @SerializedName("is_selected")
    val isSelected: Int? = null,
    @SerializedName("day")
    val day: Int? = null
)
