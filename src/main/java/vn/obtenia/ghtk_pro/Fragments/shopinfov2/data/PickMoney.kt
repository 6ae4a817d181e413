/*
 * Gson-mapped holder for one optional number under JSON key "value".
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class PickMoney (
    @SerializedName("value")
    val value :Double? = null
        )
