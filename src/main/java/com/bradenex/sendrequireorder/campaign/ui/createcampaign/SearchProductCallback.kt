/*
 * Copies the product chosen in the search popup into the product row that the popup was opened
 * for. The row index comes from the popup that showSearchProduct stored on the fragment, so
 * nothing happens while that popup is null. After the copy, the total weight is rechecked and the
 * row is redrawn. If the product carries tag 5800, the THUC_PHAM order tag is added to the view
 * model's list.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.orderprocess.neworderv3.model.TagOrder
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.adapter.SearchProductPopup

internal class SearchProductCallback(
    private val fragment: CreateCampaignPackageFragment
): SearchProductPopup.CallbackPopup {
    override fun onSelect(product: ProductModel) {
        if (null != fragment.searchProductPopup) {
            val position = fragment.searchProductPopup!!.position
            // An index outside the adapter's range, such as -1 or itemCount, leaves everything
            // unchanged.
            if (position >= 0 && position < fragment.productAdapter.itemCount) {
                fragment.productAdapter.getItemData(position)?.apply {
                    this.id = product.id
                    this.productName = product.productName
                    this.quantity = product.quantity
                    this.weight = product.weight
                    this.images = product.images
                    this.money = product.money
                    this.length = product.length
                    this.width = product.width
                    this.height = product.height
                    this.weightBigSize = product.weightBigSize
                    this.tagProduct = product.tagProduct
                }

                // Both of these calls run only after every field has been copied.
                fragment.run {
                    checkUpdateTotalWeight(mViewModel.campaignModel)
                    productAdapter.notifyItemChanged(position)
                }

                // A product tagged 5800 adds the THUC_PHAM order tag once
                var check = false
                for (id in product.tagProduct) {
                    if (id.toInt() == 5800) {
                        // Once a THUC_PHAM tag is found or added, check stays true, so repeated
                        // 5800 ids never add a second tag.
                        for (tag in fragment.mViewModel.listTagModel) {
                            if (tag.tagOrder == TagOrder.THUC_PHAM)
                                check = true
                        }
                        if (!check) {
                            fragment.mViewModel.listTagModel.add(TagModel(TagOrder.THUC_PHAM))
                        }
                    }
                }
            }
        }
    }
}
