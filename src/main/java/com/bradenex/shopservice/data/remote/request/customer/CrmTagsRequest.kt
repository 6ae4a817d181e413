/*
 * Gson request body sending two string lists, serialized as "tels" and "tag_ids".
 */
package com.bradenex.shopservice.data.remote.request.customer

import com.google.gson.annotations.SerializedName

data class CrmTagsRequest(
    @SerializedName("tels") var tels : List<String>,
    @SerializedName("tag_ids") var tagIds : List<String>
)
