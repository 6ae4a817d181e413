/*
 * Gson shape of one product in a product list, converted into a ProductFFModel with nulls replaced
 * by 0 or empty strings.
 */
package com.bradenex.shopservice.data.remote.response.billscheck.dto

import com.bradenex.shopservice.data.remote.response.billscheck.ProductFFModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductDTO(
        @Expose
        @SerializedName("number")
        val number: Int?,
        @Expose
        @SerializedName("product_id")
        val product_id: Long?,
        @Expose
        @SerializedName("product_detail_id")
        val product_detail_id: Long?,
        @Expose
        @SerializedName("product_name")
        val product_name: String?,
        @Expose
        @SerializedName("product_code")
        val product_code: String?,
        @Expose
        @SerializedName("product_images")
        val product_images: List<String>?
) {
        /**
         * Named arguments mean this order need not match the ProductFFModel constructor.
         * product_images keeps only its first element, so ["x", "y"] becomes "x", and null or an
         * empty list becomes "".
         */
        fun convertToModel(): ProductFFModel {
                return ProductFFModel(
                   product_id = product_id?:0,
                   product_code = product_code?:"",
                   product_detail_id = product_detail_id?:0,
                   product_images = if(!product_images.isNullOrEmpty())product_images[0] else "",
                   product_name = product_name?:"",
                   number = number?:0,
                )
        }
}
