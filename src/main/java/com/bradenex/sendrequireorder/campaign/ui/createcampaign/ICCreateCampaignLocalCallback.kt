/*
 * Describes the state a create-campaign view model shares with its screen: hubs, a product map,
 * the campaign being edited, tag and time selections, and one MutableLiveData per finished
 * operation.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import androidx.lifecycle.MutableLiveData

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.orderprocess.neworderv3.model.TagModel
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.model.TimeInDayModel
import com.bradenex.sendrequireorder.campaign.model.WareHouseModel

import java.util.ArrayList

interface ICCreateCampaignLocalCallback {
    val hubs: ArrayList<WareHouseModel>
    val mapProducts: Map<String, String>
    val campaignModel: CampaignModel
    var listTagModel: ArrayList<TagModel>
    var isFocusedValueMoney: Boolean
    var timeInDayModel: TimeInDayModel

    /**
     * Each LiveData below reports the result of one operation: successCreateAutoPkg carries a
     * String, successSearchProducts carries a product list, and the rest carry Boolean flags.
     */
    val successCreateAutoPkg: MutableLiveData<String>
    val successUpdateAutoPkg: MutableLiveData<Boolean>
    val successEnableAutoPkg: MutableLiveData<Boolean>
    val successDeleteAutoPkg: MutableLiveData<Boolean>
    val successHubLiveData: MutableLiveData<Boolean>
    val successProductLiveData: MutableLiveData<Boolean>
    val successSearchProducts: MutableLiveData<ArrayList<ProductModel>>
    val successTimeRangeInDayLiveData: MutableLiveData<Boolean>

    fun submitCampaign()
    fun getSharePrefTagModel()
}
