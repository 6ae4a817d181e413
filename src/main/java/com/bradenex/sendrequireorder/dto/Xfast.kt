/*
 * Gson model carrying a single blocking flag.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Null means the key was absent, unlike false.
 */
data class Xfast(
    @SerializedName("is_block")
    val isBlock: Boolean? = null
)
