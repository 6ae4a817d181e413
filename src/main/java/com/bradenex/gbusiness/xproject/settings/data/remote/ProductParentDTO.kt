/*
 * Same paged shape as ProductAddParentDTO, except that its list holds ProductSettingsDTO entries.
 */
package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

class ProductParentDTO(
    @SerializedName("total")
    var total: Int? = 0,
    @SerializedName("page")
    var page: Int? = 0,
    @SerializedName("list")
    var list: List<ProductSettingsDTO>,
    @SerializedName("page_size")
    var pageSize: Int = 0
)
