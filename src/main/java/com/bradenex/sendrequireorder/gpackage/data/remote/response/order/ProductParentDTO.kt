/*
 * Maps a paged JSON result into a Products list with page, page_size and total kept as strings.
 * Each field can be set only inside the class or by Gson.
 */
package com.bradenex.sendrequireorder.gpackage.data.remote.response.order

import com.google.gson.annotations.SerializedName

class ProductParentDTO {
    @SerializedName("list")
    var list: ArrayList<Products>? = null
        private set

    @SerializedName("page")
    var page: String? = null
        private set

    @SerializedName("page_size")
    var pageSize: String? = null
        private set

    @SerializedName("total")
    var total: String? = null
        private set
}
