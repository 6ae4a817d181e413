/*
 * Holds an optional cart and address id, both null by default.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.time

data class CartInfoModel(
    val cartModel: CartModel? = null,
    val addressId: Int? = null
)
