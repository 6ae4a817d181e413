/*
 * A Hilt view model with no injected dependencies that keeps mutable screen state: a campaign that
 * is null until assigned, a tag list and a string that starts empty.
 */
package com.bradenex.sendrequireorder.campaign.ui.configservice

import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.shopbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfigServiceViewModel @Inject constructor() : BaseViewModel() {
    var campaignModel: CampaignModel? = null
    var listTagModel = ArrayList<TagModel>()
    var termpNotDeliverFee = ""
}
