package com.bradenex.shopservice.data.remote.request.social

import com.google.gson.annotations.SerializedName

/** Deletes a tag by its id. */
data class DeleteTagRequest(
    @SerializedName("id") var id: String? = null
)
