/*
 * Holds a product entry's values, mostly as raw strings, and validates them. The entry counts as
 * complete when it has a name, a quantity and at least one image. With the isBBS flag it also
 * needs a positive weightBigSize and all three dimensions. It also derives a chargeable weight and
 * a size label. It converts itself to Product through NumberUtils parsing, where any unparsable
 * text becomes 0.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`

import com.bradenex.orderprocess.`object`.Product

import gchat.ghtk.gservice.utils.StringUtils
import gchat.ghtk.gservice.utils.Utils

import kotlin.math.ceil

import org.apache.commons.lang3.math.NumberUtils

class ProductModel {
    var id: String? = null
    var isSelected = false
    var productName: String? = null
    var weight: String? = null
    var weightBigSize = 0.0
    var length: String? = null
    var width: String? = null
    var height: String? = null
    var quantity: String? = null
    var money: String? = null

    var images = ArrayList<String>()
    var tagProduct = ArrayList<Int>()
    var showError=false

    /**
     * Only emptiness of quantity is checked, so a non-numeric quantity still passes.
     */
    fun valid(isBBS: Boolean): Boolean {
        if (isBBS) {
            if (productName.isNullOrEmpty()) return false
            // A zero or negative weightBigSize makes a BBS product invalid even when all
            // dimensions are present.
            if (weightBigSize > 0) {
                if (!isValidateSize()) return false
            } else return false
            if (quantity.isNullOrEmpty()) return false
            if (images.isEmpty()) return false
        } else {
            if (productName.isNullOrEmpty()) return false
            if (quantity.isNullOrEmpty()) return false
            if (images.isEmpty()) return false
        }
        return true
    }


    /**
     *
     * @return - TRUE nếu sản phẩm bbs có trọng lượng khác 0 và đủ kích thước
     */
    fun isValidateSize(): Boolean {
        if (weightBigSize != 0.0) {
            // The dimensions only need to be non-empty, so "abc" passes this check.
            if (!width.isNullOrEmpty() && !length.isNullOrEmpty() && !height.isNullOrEmpty())
                return true
        }
        return false
    }

    fun isValidProductTotalWeight(): Boolean {
        // Fails only when the name is empty and there are no images at the same time. Either one
        // alone is enough to pass.
        return if (StringUtils.isEmpty(productName) && images.isEmpty()) {
            false
        } else true
    }

    fun getWeightCalculatorWeightFee(): Double {
        // Volumetric weight is length×width×height/4000, with unparsable values counted as 0. For
        // 11×11×11 that is 1331/4000 = 0.33275.
        var calculator =
            NumberUtils.toDouble(this.length) * NumberUtils.toDouble(this.width) * NumberUtils.toDouble(
                this.height) / 4000f
        // Rounds up to two decimals, for example ceil(33.275)/100 = 0.34. The larger of this and
        // the entered weight is returned, so a weight of "0.5" gives 0.5.
        val weight100 = ceil(calculator * 100) / 100
        return if (NumberUtils.toDouble(this.weight) > weight100) (NumberUtils.toDouble(this.weight)) else weight100
    }

    fun getSizeHolder(): String {
        // Null dimensions are written out as the text "null", for example "nullx10x5 | …kg".
        return length + "x" + width + "x" + height + " | " + Utils.formatWeight(weightBigSize) + "kg"
    }

    fun convertProductObj(): Product {
        val product = Product()
        product.product_id=id
        product.full_name=productName
        product.weight=NumberUtils.toDouble(weight)
        product.isSelected=isSelected
        product.weightBigSize=weightBigSize
        // NumberUtils.toInt returns 0 for decimal text such as "12.5", so fractional dimensions
        // are lost here.
        product.mHeight=NumberUtils.toInt(height)
        product.mLong=NumberUtils.toInt(length)
        product.mWidth=NumberUtils.toInt(width)
        product.retailPrice=money
        product.product_images.addAll(images)
        return product
    }
}
