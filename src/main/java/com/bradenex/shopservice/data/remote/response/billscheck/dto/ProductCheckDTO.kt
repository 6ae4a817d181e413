/*
 * Gson maps one product line of a bill check here, and convertToModel copies it field by field
 * into a mutable ProductCheckModel. Null numbers and IDs become 0, a null name becomes an empty
 * string, and both list fields shrink to their first element.
 */
package com.bradenex.shopservice.data.remote.response.billscheck.dto

import com.bradenex.shopservice.data.remote.response.billscheck.ProductCheckModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProductCheckDTO(
        @Expose
        @SerializedName("number")
        val number: Int?,
        @Expose
        @SerializedName("charateristics")
        val charateristics: List<CharateristicsDTO>?,
        @Expose
        @SerializedName("product_id")
        val productId: Long?,
        @Expose
        @SerializedName("product_detail_id")
        val productDetailId: Long?,
        @Expose
        @SerializedName("product_name")
        val productName: String?,
        @Expose
        @SerializedName("sys_number")
        val sysNumber: Int?,
        @Expose
        @SerializedName("broken_number")
        val brokenNumber: Int?,
        @Expose
        @SerializedName("product_image")
        val productImage: List<String>?
) {
        fun convertToModel(): ProductCheckModel {
                // The model starts empty and is filled inside apply. Any field not assigned here
                // keeps the default that ProductCheckModel gives it. This includes description
                // when charateristics is null or empty.
                val model = ProductCheckModel()
                model.apply {
                        number = this@ProductCheckDTO.number?:0
                        // Description is only taken from the first characteristic when one exists
                        if(!this@ProductCheckDTO.charateristics.isNullOrEmpty())description = this@ProductCheckDTO.charateristics[0].name?:""
                        productId = this@ProductCheckDTO.productId?:0
                        productDetailId = this@ProductCheckDTO.productDetailId?:0
                        productName = this@ProductCheckDTO.productName?:""
                        sysNumber = this@ProductCheckDTO.sysNumber?:0
                        brokenNumber = this@ProductCheckDTO.brokenNumber?:0
                        // Only the first image string is kept. For example, ["a.jpg", "b.jpg"]
                        // gives "a.jpg", while null or [] gives "".
                        productImage = if(!this@ProductCheckDTO.productImage.isNullOrEmpty())this@ProductCheckDTO.productImage[0] else ""
                }
                return model
        }
}
