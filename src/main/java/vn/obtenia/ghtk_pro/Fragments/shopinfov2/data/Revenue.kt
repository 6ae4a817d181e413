/*
 * Holds a single nullable revenue amount that Gson fills from a JSON "value" field.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.data

import com.google.gson.annotations.SerializedName

data class Revenue(
    @SerializedName("value")
    val value: Double? = null
)
