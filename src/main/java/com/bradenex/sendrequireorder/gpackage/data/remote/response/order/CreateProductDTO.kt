/*
 * Gson model linking one parent id to a list of child ids, each null when missing.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

data class CreateProductDTO(
    @SerializedName("parent_id")
    val parentId: Long? = null,
    @SerializedName("child_ids")
    val childIds : List<Long>? = null
)
