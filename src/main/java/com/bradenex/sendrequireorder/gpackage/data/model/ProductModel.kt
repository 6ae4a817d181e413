/*
 * Holds the product rows of an order form, checks them, works out chargeable weights and maps them
 * to order objects. Sizes are kept as strings and parsed through convertToDouble or convertToInt
 * on each use. getWeightBBS gives one item's weight with volume counted. getCalculateWeightList
 * sums the items and applies the prohibition config of the transport type. getTotalFeeWeightList
 * starts from that sum, takes the package volume into account and applies the config once more.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.ProductItemInCombo
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.Tags
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.common.UtilsCreateOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.OrderItemMoshop
import com.bradenex.orderprocess.neworderv3.constant.OrderError
import com.bradenex.orderprocess.`object`.Product
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.utils.appendData
import com.bradenex.sendrequireorder.utils.convertToDouble
import com.bradenex.sendrequireorder.utils.convertToInt
import gchat.ghtk.gservice.GchatApplicationContext
import kotlin.math.ceil
import kotlin.math.max

/**
 * Size fields default to "0", which isValidSize treats the same as an empty string. A value other
 * than "0", such as "0.0", passes that string check.
 */
data class ProductModel(
    val pkgId: Long? = null,
    var productId: String? = null,
    var productName: String? = null,
    var quantity: Int = 1,
    var weight: Double = 0.0,
    var images: MutableList<String> = arrayListOf(),
    var money: String? = null,
    var length: String = "0",
    var width: String = "0",
    var height: String = "0",
    var oldWeight: Double = 0.0,
    var oldLength: String = "0",
    var oldWidth: String = "0",
    var oldHeight: String = "0",
    var showError: Boolean = false,
    var weightBigSize: Double = 0.0,
    var type: ProductType = ProductType.TYPE_NORMAL,
    var isSelected: Boolean = false,
    var code: String? = null,
    var comboName: String? = null,
    var comboId: String? = null,
    var comboQuantity: String? = null,
    var comboWeight: String? = null,
    var product: List<ProductItemInCombo> = emptyList(),
    var price: String? = "0",
    var categoryId: Int? = null,
    var exists: Boolean? = null,
    val tags: ArrayList<Tags>? = null
)

/**
 * Runs every check instead of stopping at the first failure, so the result can hold several
 * appended messages.
 */
fun ProductModel.isValid(isBBS: Boolean): String {
    val error = StringBuilder()
    if (productName.isNullOrEmpty()) {
        error.appendData(OrderError.fromException(OrderError.ERROR_PRODUCT_NAME))
    }
    if (quantity <= 0) {
        error.appendData(OrderError.fromException(OrderError.ERROR_PRODUCT_QUANTITY))
    }
    if (images.isEmpty()) {
        error.appendData(OrderError.fromException(OrderError.ERROR_IMAGE_ORDER))
    }
    /**
     * On BBS the size check only runs once the weight is positive, so at most one weight message
     * is added.
     */
    if (isBBS) {
        if (weight <= 0) {
            error.appendData(OrderError.fromException(OrderError.ERROR_PRODUCT_WEIGHT))
        } else if (height.convertToDouble() <= 0 ||
            width.convertToDouble() <= 0 ||
            length.convertToDouble() <= 0
        ) {
            error.appendData(OrderError.fromException(OrderError.ERROR_PRODUCT_WEIGHT_BBS))
        }
    } else {
        if (weight <= 0) {
            error.appendData(OrderError.fromException(OrderError.ERROR_PRODUCT_WEIGHT))
        }
    }

    /**
     * An empty string means every check passed.
     */
    return error.toString()
}

/**
 * The weight of 0.1 passes the weight check, but a default row still fails the name and image
 * checks.
 */
fun createDefault(): ProductModel {
    return ProductModel().apply {
        quantity = 1
        weight = 0.1
        price = "0"
    }
}

/**
 * Returns the larger of the entered weight and the volume weight. For example, sizes 30, 20 and 10
 * with a divisor of 5000 give 6000 / 5000 = 1.2.
 */
fun ProductModel.getWeightBBS(): Double {
    val multipleService = length.convertToDouble() * height.convertToDouble() * width.convertToDouble()
    val divisor = GchatApplicationContext.getInstance().applicationContext.let {
        ConfigServiceProvider(it).getDivisorBBS()
    }
    val result = multipleService / divisor.toDouble()
    // Volumetric weight rounded up to 2 decimals
    val weightResult = ceil(result * 100) / 100
    return if (weight > weightResult) {
        weight
    } else {
        weightResult
    }
}

fun ProductModel.getTextSizeBBS(): String {
    // Prints the size strings as entered, next to the weight from getWeightBBS.
    return "$length x $width x $height | ${getWeightBBS()} kg"
}

/**
 * The string checks short-circuit before getWeightBBS runs. The last check can also pass on item
 * weight alone, because getWeightBBS returns the larger value.
 */
fun ProductModel.isValidSize(): Boolean {
    return length.isNotEmpty()
            && height.isNotEmpty()
            && width.isNotEmpty()
            && length != "0" && height != "0" && width != "0"
            && getWeightBBS() > 0
}

/**
 * Total weight of the products; a non-zero inputWeight is used as is.
 * @param typeTransport : TYPE_BBS uses the size-based weight, TYPE_NORMAL the item weight
 * */
fun List<ProductModel>.getCalculateWeightList(typeTransport: TransportOptionType, inputWeight: Double = 0.0): Double {
    var result = 0.0
    // Only exactly 0.0 triggers summing the items. Any other inputWeight replaces both sums
    // unchanged.
    if (inputWeight == 0.0) {
        for (item in this) {
            // Two items of 0.5 kg with quantity 3 each give 3.0.
            result += item.weight * item.quantity
        }
    } else {
        result = inputWeight
    }
    var weightBigSize = 0.0
    if (inputWeight == 0.0) {
        for (item in this) {
            // Uses each item's BBS weight, so items without sizes still count with their own
            // weight.
            weightBigSize += item.getWeightBBS() * item.quantity
        }
    } else {
        weightBigSize = inputWeight
    }


    // The BBS branch returns from the whole function, so the trailing prohibition step only ever
    // runs for TYPE_NORMAL. Other types yield null and fall through to the plain sum.
    when(typeTransport) {
        TransportOptionType.TYPE_NORMAL -> {
            UtilsCreateOrder.getProhibitionConfigForExpress()
        }
        TransportOptionType.TYPE_BBS-> {
            UtilsCreateOrder.getProhibitionConfigForBBS()?.let { prohibition ->
                val availableWeight = prohibition.checkAvailableWeight(weightBigSize)
                // A result of -1.0 is skipped, and the unadjusted BBS weight is returned instead.
                if (availableWeight != -1.0) {
                    return availableWeight
                }
            }
            return weightBigSize
        }
        else -> {
            null
        }
    }?.let {prohibition ->
        val availableWeight = prohibition.checkAvailableWeight(result)
        if(availableWeight != -1.0) {
            return availableWeight
        }
    }

    return result
}

/*
 * Chargeable weight: the larger of the product weight and the volumetric weight of the package,
 * limited by the prohibition config of the transport type
 * */
fun List<ProductModel>.getTotalFeeWeightList(typeTransport: TransportOptionType, sizeModel: SizeModel?, inputWeight: Double = 0.0): Double {
    // This weight has already passed through the prohibition config once.
    val normalWeight = getCalculateWeightList(typeTransport, inputWeight)

    val isB2C = SharedPrefOrder.isTypeShopB2C()
    // Below 3 kg for B2C shops, or 1 kg otherwise, the volume is only ignored when no package size
    // is given.
    val isCheckSize = normalWeight < if (isB2C) 3 else 1
    if (isCheckSize && sizeModel == null) return normalWeight
    // Non-BBS transport uses a fixed divisor of 6000.
    val divisor = if (typeTransport == TransportOptionType.TYPE_BBS) {
        GchatApplicationContext.getInstance().applicationContext.let {
            ConfigServiceProvider(it).getDivisorBBS()
        }
    } else {
        6000
    }

    // A missing size counts as "0", so sizeOrder is 0 and the result stays normalWeight. For
    // example, 20 x 40 x 30 / 6000 = 4.0.
    val sizeOrder = (sizeModel?.height ?: "0").convertToDouble() * (sizeModel?.length ?: "0").convertToDouble() * (sizeModel?.width ?: "0").convertToDouble() / divisor
    val result = max(normalWeight, sizeOrder)

    when(typeTransport) {
        TransportOptionType.TYPE_NORMAL -> {
            UtilsCreateOrder.getProhibitionConfigForExpress()
        }
        TransportOptionType.TYPE_BBS-> {
            UtilsCreateOrder.getProhibitionConfigForBBS()
        }
        else -> {
            null
        }
    }?.let { prohibition ->
        val availableWeight = prohibition.checkAvailableWeight(result)
        if(availableWeight != -1.0) {
            return availableWeight
        }
    }
    return result
}

/**
 * The dimensions become ints through convertToInt, and weightBigSize takes the BBS weight rather
 * than the plain weight.
 */
fun ProductModel.toProduct() = Product().apply {
    weight = this@toProduct.weight
    weightBigSize = this@toProduct.getWeightBBS()
    mLong = this@toProduct.length.convertToInt()
    mWidth = this@toProduct.width.convertToInt()
    mHeight = this@toProduct.height.convertToInt()
}

/**
 * Builds one OrderItemMoshop per row in the same order, with numbers turned into strings.
 */
fun List<ProductModel>.toOrderItemMoShop(): List<OrderItemMoshop> {
    val result = ArrayList<OrderItemMoshop>()
    for (item in this) {
        val orderItem = OrderItemMoshop().apply {
            quantity = item.quantity.toString()
            weight = item.weight.toString()
            productName = item.productName
            product_id = item.productId
            code = item.code
            // Fills money from price; the model's own money field is not read.
            money = item.price
            length = item.length
            height = item.height
            width = item.width
        }
        result.add(orderItem)
    }

    return result
}
