/*
 * One entry of CreateMultiProductResponse.data, holding a created product's id, which may be null.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.response.createmultiproduct

import com.google.gson.annotations.SerializedName

data class ProductCreatedID(
    @SerializedName("id")
    var id: Int?
)
