/*
 * Holds one lookup result from JSON: a keyword, its modified value and a numeric score.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LookupDTO(
    @SerializedName("keyword")
    val keyword: String?,
    @SerializedName("modified")
    val modified: String?,
    @SerializedName("score")
    val score: Long?
)
