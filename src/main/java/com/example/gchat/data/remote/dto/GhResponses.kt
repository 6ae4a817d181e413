/*
 * Models a response body that Gson reads into mutable properties mapped from snake_case JSON keys.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * When a key is absent, paths and errors stay empty lists and hints stays a default Hints.
 */
data class GhResponses(
    @SerializedName("request_id")
    var requestId: String? = null,
    @SerializedName("hints")
    var hints: Hints? = Hints(),
    @SerializedName("paths")
    var paths: ArrayList<Paths> = arrayListOf(),
    @SerializedName("errors")
    var errors: ArrayList<String> = arrayListOf()

)
