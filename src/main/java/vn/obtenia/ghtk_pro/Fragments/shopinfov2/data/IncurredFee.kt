/*
 * Gson-mapped holder; value stays null unless the JSON supplies it.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class IncurredFee (
    @SerializedName("value")
    val value :Double? = null
        )
