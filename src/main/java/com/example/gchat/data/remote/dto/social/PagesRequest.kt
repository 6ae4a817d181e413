/*
 * Gson maps the pid list to the JSON key pids, and by default leaves null fields out.
 */
package com.example.gchat.data.remote.dto.social

import com.google.gson.annotations.SerializedName

data class PagesRequest(
    @field:SerializedName("pids")
    var pid: List<String>? = null,
    @field:SerializedName("notification")
    var notification: Int? = null,
)
