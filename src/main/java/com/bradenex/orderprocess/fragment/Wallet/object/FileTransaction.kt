/*
 * Wraps a single file_url JSON field; fileUrl stays null when that key is absent.
 */
package com.bradenex.orderprocess.fragment.Wallet.`object`

import com.google.gson.annotations.SerializedName

data class FileTransaction (
    @SerializedName("file_url")
    var fileUrl: String? = null
)
