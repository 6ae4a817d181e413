/*
 * Stores the tags and fee confirmed by a picker. The tag list goes to the view model and the fee
 * string to the campaign model.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import com.bradenex.orderprocess.neworderv3.model.TagModel
import java.util.ArrayList

internal class TagsAndFeeConfirmed(
    private val fragment: CreateCampaignPackageFragment
): (ArrayList<TagModel>, String) -> Unit {
    override fun invoke(tagModels: ArrayList<TagModel>, deliverFee: String) {
        fragment.mViewModel.setListTagModel(tagModels)
        fragment.mViewModel.campaignModel.setNotDeliveredFee(deliverFee)
    }
}
