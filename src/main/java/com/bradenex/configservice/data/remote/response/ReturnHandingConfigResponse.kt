/*
 * Return handling entry with a name, shop warehouse id and is_ff flag; isff starts false, but an
 * explicit JSON null overrides it.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

class ReturnHandingConfigResponse {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("shop_warehouse_id")
    var shopWarehouseId: String? = null

    @SerializedName("is_ff")
    var isff: Boolean? = false
}
