/*
 * Holds one livestream customer comment as filled by the mapper; listProduct starts as an empty
 * mutable list.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.model

class CommentCustomerModel(
    var id: String = "",

    var time: String = "",

    var content: String = "",

    var productName: String = "",

    var listProduct: MutableList<ProductModel>? = ArrayList<ProductModel>(),

    var countPrinted: Int = 0,

    var isPrinting: Boolean = false
)
