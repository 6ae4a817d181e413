/*
 * Mutable, non-null form of a product tag with empty-string and zero defaults and an isSelected
 * flag. The secondary constructor sets the tag and product fields and leaves feeText, isSelected
 * and productSelectedName at their defaults.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

/**
 * Every property is a var, so callers can change the selection or names in place.
 */
data class TagProductModel (
        var name: String = "",
        var code: String = "",
        var id: Int = 0,
        var feeText: String = "",
        var value: Int = 0,
        var b2cGt: Int = 0,
        var c2cGte: Int = 0,
        var isSelected: Boolean = false,
        var productId: String? = null,
        var productCode: String? = null,
        var productSelectedName :String? = null
) {
        // The product-tag mapper names the tag fields tagName, tagCode and tagID.
        constructor(tagName: String, tagCode: String, tagID: Int, value: Int, b2CGt: Int, c2CGte: Int, productId: String?, productCode: String?) :
                this(name = tagName, code = tagCode, id = tagID, value = value, b2cGt = b2CGt, c2cGte = c2CGte, productId = productId, productCode = productCode)
}
