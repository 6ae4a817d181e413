/*
 * Callbacks a product row uses to report user actions to its host: choosing an image, removing,
 * searching, adding, picking weight or quantity, showing messages and signalling validity.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter

import android.view.View

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel

interface IProductCallBack {
    fun onActionChooseImage(product: ProductModel?, position: Int?)
    fun onActionRemoveProduct(position: Int)
    fun onActionSearchProduct(keySearch: String, product: ProductModel?, position: Int, view: View?, isFocus:Boolean)
    fun onActionAddProduct()
    fun onActionChooseWeight(product: ProductModel?, position: Int)
    fun onActionChooseQuantity(product: ProductModel?, position: Int)
    fun showMsg(msg: String)
    fun onValid()
}
