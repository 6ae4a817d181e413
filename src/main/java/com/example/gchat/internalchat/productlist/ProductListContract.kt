/*
 * Declares callbacks for loading a product list; loading more also reports a position range.
 */
package com.example.gchat.internalchat.productlist

interface ProductListContract {
    fun initData(onBindData: (products: Boolean)-> Unit)
    fun loadMoreData(onBindData: (positionFrom: Int,positionTo: Int,products: Boolean)-> Unit)
}
