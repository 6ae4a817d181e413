/*
 * Reads only the product_name key into a nullable field.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

class ProductNotiDto {
    @SerializedName("product_name")
    var productName: String? = null
}
