/*
 * Wraps the is_block flag nested in an address entry; an absent key leaves null.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class Bigsize(
    @SerializedName("is_block")
    val isBlock: Boolean? = null
)
