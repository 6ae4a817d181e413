/*
 * Holds a product's id, name and quantity plus a combo name and quantity, all defaulted.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.model

class ProductModel (
    var productId:String = "",
    var productName:String = "",
    var productQuantity:Int = 0,

    var comboName:String = "",
    var comboQuantity:Int = 0,


        ){

}
