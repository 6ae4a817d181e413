/*
 * Gson model of one warehouse. Every field is nullable and stays null when its JSON key is absent.
 * PickWarehouseDialog matches entries by id.
 */
package com.bradenex.orderprocess.fragment.pickaddress.returnorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Warehouse(

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("code")
    var code: String? = null,

    @Expose
    @SerializedName("id")
    var id : Long? = null,

    @Expose
    @SerializedName("is_ff")
    var isFf: Boolean? = null
)
