/*
 * Two nullable flags, approve and view, that Gson fills from a bill's permission object.
 */
package com.example.gchat.data.remote.dto.qltm

import com.google.gson.annotations.SerializedName

data class QltmPermissionDto(
    @SerializedName("approve")
    var approve: Boolean?,

    @SerializedName("view")
    var view: Boolean?,
)
