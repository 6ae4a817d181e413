/*
 * Holds one offer type record that Gson reads from JSON, mapping snake_case keys such as
 * category_name and group_alias onto camelCase properties.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null for callers to handle.
 */
data class TypeOfferHrDto(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("group_alias")
    val groupAlias: String?,
    @SerializedName("group_name")
    val groupName: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
