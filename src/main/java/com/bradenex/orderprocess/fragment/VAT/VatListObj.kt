/*
 * Gson model that reads its list of BillVATObj items from the "page_data" JSON field.
 */
package com.bradenex.orderprocess.fragment.VAT

import com.google.gson.annotations.SerializedName

data class VatListObj(
    @SerializedName("page_data")
    var list : List<BillVATObj>?
)
