/*
 * Holds a try-on fee read by Gson from the key "value".
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

/**
 * value stays null when the JSON has no "value" key.
 */
data class TryOnFee (
    @SerializedName("value")
    val value :Double? = null
        )
