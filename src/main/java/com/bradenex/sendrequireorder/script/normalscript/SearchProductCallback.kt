/*
 * Receives a product picked in the search pop-up and copies its fields into the product row that
 * the pop-up was opened for. It then recalculates the campaign's total weight and refreshes that
 * row. If the product carries tag 5800, it also makes sure that the view model's tag list holds a
 * THUC_PHAM tag.
 */
package com.bradenex.sendrequireorder.script.normalscript

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.SearchProductPopup

class SearchProductCallback(private val fragment: CreateStandardAutoOrderFragment) :
    SearchProductPopup.CallbackPopup {

    override fun onSelect(product: ProductModel) {
        val popup = fragment.searchProductPopup
        // When no pop-up is stored, nothing happens.
        if (popup != null) {
            // An out-of-range position, for example -1 or a value equal to itemCount, returns
            // before anything changes.
            if (popup.position < 0 || popup.position >= fragment.productAdapter.itemCount) {
                return
            }
            val data = fragment.productAdapter.getItemData(popup.position)
            // A null row skips the copy, but the weight recalculation and the row refresh still
            // run.
            if (data != null) {
                data.id = product.id
                data.productName = product.productName
                data.quantity = product.quantity
                data.weight = product.weight
                data.images = product.images
                data.money = product.money
                data.length = product.length
                data.width = product.width
                data.height = product.height
                data.weightBigSize = product.weightBigSize
                data.tagProduct = product.tagProduct
            }
            fragment.checkUpdateTotalWeight(fragment.viewModel.campaignModel)
            fragment.productAdapter.notifyItemChanged(
                popup.position
            )
            product.tagProduct.forEach {
                if (it.toInt() == 5800) {
                    // checkTag keeps a second THUC_PHAM entry from being added, so repeated 5800
                    // tags or repeated picks add at most one.
                    var checkTag = false
                    fragment.viewModel.listTagModel.forEach { tagModel ->
                        if (tagModel.tagOrder == TagOrder.THUC_PHAM) {
                            checkTag = true
                        }
                    }
                    if (!checkTag) {
                        fragment.viewModel.listTagModel.add(
                            TagModel(
                                TagOrder.THUC_PHAM
                            )
                        )
                    }
                }
            }
        }
    }
}
