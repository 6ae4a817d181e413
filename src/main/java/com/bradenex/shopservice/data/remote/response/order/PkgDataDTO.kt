/*
 * Reads a package's first address, telephone and feed id. Gson writes the private-set fields
 * reflectively, so only deserialization fills them.
 */
package com.bradenex.shopservice.data.remote.response.order

import com.google.gson.annotations.SerializedName

class PkgDataDTO {
    @SerializedName("customer_first_address")
    var customerFirstAddress: String? = null
        private set
    @SerializedName("customer_tel")
    var customerTel: String? = null
        private set
    @SerializedName("feed_id")
    var feedId: String? = null
        private set
}
