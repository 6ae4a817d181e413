package com.bradenex.gbusiness.xproject.settings.data.remote

import com.google.gson.annotations.SerializedName

/** One product inside a combo of the livestream settings (ProductSettingsDTO.products), as CovertDataSetting reads it. */
class ProductSettingsItemDTO {
    @SerializedName("product_name") var productName: String? = null
    @SerializedName("product_code") var productCode: String? = null
    @SerializedName("quantity") var quantity: Long? = null
    @SerializedName("weight") var weight: Double? = null
}
