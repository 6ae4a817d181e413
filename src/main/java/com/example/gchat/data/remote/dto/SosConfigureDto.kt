/*
 * Gson maps one SOS configuration entry from JSON, with its options held as OptionDto entries.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Some keys differ from the property names: defaultValue maps to default, options to optionList
 * and placeholder to hint; only id and sub have defaults.
 */
data class SosConfigureDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("defaultValue") var default: String?,
    @SerializedName("options") var optionList: List<OptionDto>?,
    @SerializedName("label") var label: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("placeholder") var hint: String?,
    @SerializedName("parent") var parent: String?,
    @SerializedName("required") var required: Boolean?,
    @SerializedName("sub") var sub: List<String>? = null
)
