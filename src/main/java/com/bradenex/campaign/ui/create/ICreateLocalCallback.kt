/*
 * Contract for the local side of campaign creation. Setters take user choices: pages, products,
 * focus, tags, targets, provinces, months and value bounds. Getters return the campaign, page
 * lists and template campaigns. MutableLiveData accessors expose observable streams: product
 * lists, a single scenario, provinces, and Boolean success flags for create and stop.
 */
package com.bradenex.campaign.ui.create

import androidx.lifecycle.MutableLiveData
import com.bradenex.shopservice.data.model.campaign.ActionsModel
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.ScenarioModel
import com.bradenex.shopservice.data.model.campaign.province.ProvinceModel
import com.bradenex.shopservice.data.model.campaign.tag.PageModel
import com.bradenex.shopservice.data.model.campaign.tag.TagModel
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO

interface ICreateLocalCallback {
    fun initData()
    fun setPageCampaign(data: List<PageModel>)
    fun setProducts(data: List<ProductDTO>)
    fun setCurrentFocus(focus: Boolean, position: Int)
    fun setTags(data: List<TagModel>)
    fun setTarget(data: List<TagModel>)
    fun setProvinces(list: List<String>)
    fun setTimeCampaign(month: Int)
    /**
     * Both bounds are non-null here, whereas setValueCampaign accepts null for either bound.
     */
    fun setValueRange(min: Long, max: Long)
    fun setSampleSaleCampaign(it: CampaignModel)
    fun createCampaign()
    fun getListTempScenarios(): List<CampaignModel>
    fun getCampaignModel(): CampaignModel
    fun getListPages(): List<PageModel>
    fun getListPagesApply(): List<PageModel>
    /**
     * Each of these accessors returns MutableLiveData, so callers can both observe the value and
     * post new ones.
     */
    fun getActionScenarioObservers(): MutableLiveData<List<ActionsModel>>
    fun getScenarioObservers(): MutableLiveData<ScenarioModel>
    fun getProductsObservers(): MutableLiveData<List<ProductDTO>>
    fun getTagObservers(): MutableLiveData<List<TagModel>>
    fun getProductNameLiveDataObservers(): MutableLiveData<ProductDTO>
    fun getProductActionLiveDataObservers(): MutableLiveData<List<ProductDTO>>
    fun isSuccessCreateObservers(): MutableLiveData<Boolean>
    fun getCampaignObserver(): MutableLiveData<CampaignModel>
    fun getProvinceLiveDataObservers(): MutableLiveData<ArrayList<ProvinceModel>>
    fun isSuccessStopObservers(): MutableLiveData<Boolean>
    fun setValueCampaign(min: Long?, max: Long?)
    /**
     * Returns a nullable String rather than a Boolean, so callers must handle the null case.
     */
    fun isValidCampaign(isValidFull: Boolean): String?
}
