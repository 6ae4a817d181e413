/*
 * Gson-mapped pair of a parent id and its child ids, read and written as parent_id and child_ids.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CreateProductDTOAppShop (
    @SerializedName("parent_id")
    val parentId: String? = null,

    @SerializedName("child_ids")
    val childIds: ArrayList<String>? = arrayListOf(),
)
