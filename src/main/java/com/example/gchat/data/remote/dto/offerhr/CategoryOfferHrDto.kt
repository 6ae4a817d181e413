/*
 * Gson model for one category entry: its group, alias, category code and display name, plus the
 * nested TypeOfferHrDto list under the types key.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.google.gson.annotations.SerializedName

data class CategoryOfferHrDto(
    @SerializedName("group")
    val group: String? = null,
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("types")
    val typeList: List<TypeOfferHrDto>? = null
)
