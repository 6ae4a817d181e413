/*
 * Gson request body carrying only a list of tag ids, keyed "tag_ids".
 */
package com.bradenex.shopservice.data.remote.request.customer

import com.google.gson.annotations.SerializedName

data class DeleteTagColorRequest(
    @SerializedName("tag_ids") var tagIds : List<String>
)
