/*
 * Wraps one nullable Double that Gson fills from key "value".
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class ReinforcedFee (
    @SerializedName("value")
    val value :Double? = null
        )
