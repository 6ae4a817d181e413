/*
 * Response wrapper whose one nullable field maps the JSON "cipher" key.
 */
package com.bradenex.orderprocess.`object`.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CipherDTO(
    @SerializedName("cipher")
    @Expose
    val cipher: String?
)
