/*
 * Gson-mapped property with optional size, icon, name and type strings, all null by default.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class PropertiesItem(
    @SerializedName("size") val size: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("type") val type: String? = null
)
