/*
 * Builds display text and validation results for a shipment's product list. Weights come from
 * getTotalFeeWeightList, using the products, the size model and the parsed original weight for a
 * transport type. The text helpers show the first product's name plus a count of the rest. isValid
 * merges each product's own errors with a minimum-weight check for BBS.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.roundNumber
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.format1Digit
import com.bradenex.sendrequireorder.utils.format2Digit
import com.bradenex.sendrequireorder.utils.appendData

/**
 * Weight is kept as a string and parsed only when a total is computed.
 */
data class ProductServiceModel constructor(
    val uId: String? = null,
    var products: MutableList<ProductModel>? = mutableListOf(),
    var originalWeight: String? = null,
    var sizeModel: SizeModel? = null
)

fun ProductServiceModel.getProductText(transportType: TransportOptionType): String {
    val textProduct = StringBuilder()
    this.products?.firstOrNull()?.let {productModel ->
        textProduct.append(productModel.productName)
    }
    /**
     * With three products this appends " & 2 SP"; a null list counts as zero.
     */
    if (this.products?.size ?: 0 > 1) textProduct.append(" & ${(this.products?.size ?: 0) - 1} SP")
    /**
     * The weight part is added only when a name or count was written, so an empty result stays
     * empty.
     */
    if (textProduct.isNotEmpty()) textProduct.append(" | KL: ${this.products?.let { it.getTotalFeeWeightList(transportType, this.sizeModel, this.originalWeight?.convertToDouble() ?: 0.0) }?.format2Digit()} kg")
    return textProduct.toString()
}
fun ProductServiceModel.getProductBBSText(): String {
    val textProduct = StringBuilder()
    this.products?.firstOrNull()?.let {productModel ->
        textProduct.append(productModel.productName)
    }
    if (this.products?.size ?: 0 > 1) textProduct.append(" & ${(this.products?.size ?: 0) - 1} SP")
    return textProduct.toString()
}
fun ProductServiceModel.getWeightBBSText(transportType: TransportOptionType): String {
    val weight = this.products?.let { it.getTotalFeeWeightList(transportType, this.sizeModel, this.originalWeight?.convertToDouble() ?: 0.0) }
    val result = when {
        // A zero total prints as 0 rather than going through format1Digit.
        weight == 0.0 -> 0
        weight != null -> weight.format1Digit()
        else -> null
    }
    return "KL: $result kg"
}

fun ProductServiceModel.isValid(isBBS: Boolean): String? {
    var error = ""
    if (products.isNullOrEmpty()) return OrderError.fromException(OrderError.ERROR_EMPTY_PRODUCT)

    products?.forEach {
        error = StringBuilder(error).appendData(it.isValid(isBBS)).toString()
    }
    // For BBS, a rounded total under 20.0 adds the size/weight error after any product errors.
    if (isBBS && getValidTotalWeight(TransportOptionType.TYPE_BBS) < 20.0) error = StringBuilder(error).appendData(OrderError.fromException(OrderError.ERROR_PRODUCT_BIG_SIZE_WEIGHT)).toString()
    return if (error.isNullOrEmpty()) null else error
}

fun ProductServiceModel.getValidTotalWeight(transportType: TransportOptionType): Double {
    // The 0.1 fallback applies only when products is null; an empty list still goes through
    // getTotalFeeWeightList.
    return products?.let { it.getTotalFeeWeightList(transportType, sizeModel, originalWeight.convertToDouble()).roundNumber() }?: 0.1
}

fun ProductServiceModel.getWeightDefault(transportType: TransportOptionType): Double {
    return products?.let { it.getTotalFeeWeightList(transportType, sizeModel, originalWeight.convertToDouble()).roundNumber() }?: 0.1
}
