/*
 * Callback that receives the product a user taps in a suggestion list.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.search

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel

interface IProductCallBack {
    fun onSelect(productModel: ProductModel)
}
