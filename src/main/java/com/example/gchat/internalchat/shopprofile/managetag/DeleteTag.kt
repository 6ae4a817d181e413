/*
 * Holds a tag id that Gson maps to the JSON field "id".
 */
package com.example.gchat.internalchat.shopprofile.managetag

import com.google.gson.annotations.SerializedName

data class DeleteTag (
    @SerializedName("id")
    val id: String?,

)
