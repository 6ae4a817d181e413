/*
 * Wraps a single nullable Double that Gson reads from key "value".
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class InsuranceFee (
    @SerializedName("value")
    val value :Double? = null
        )
