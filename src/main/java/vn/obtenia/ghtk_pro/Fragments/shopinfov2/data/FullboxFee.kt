/*
 * Gson-mapped wrapper holding one nullable number from JSON key "value".
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class FullboxFee (
    @SerializedName("value")
    val value :Double? = null
        )
