/*
 * Mutable product or combo entry that carries product fields, combo fields, price, weight and
 * quantity values, and selection and validity flags.
 */
package com.bradenex.gbusiness.xproject.settings.data.model

class ProductSettingModel(
    var id: String = "",
    var imageLink: String = "",
    var price: Double = 0.0,
    var name: String = "",
    var code: String = "",
    var type: String = "1",
    var isSelected: Boolean = false,
    var isValid: Boolean = true,
    var money: Double = 0.0,
    var weight: Double = 0.0,
    var productId: String = "",
    var productName: String = "",
    var quantity: Long = 0,
    var comboId: String = "",
    var comboName: String = "",
    var comboWeight: Double = 0.0,
    var comboQuantity: Int = 0,
)
