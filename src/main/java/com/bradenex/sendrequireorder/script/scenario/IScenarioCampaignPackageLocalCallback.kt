/*
 * Declares the local side of the scenario list screen. It builds request parameters and changes a
 * scenario's enabled state, and it exposes live data for the list, the active count, shimmer,
 * load-more and toggle results.
 */
package com.bradenex.sendrequireorder.script.scenario

import androidx.lifecycle.MutableLiveData

import com.bradenex.sendrequireorder.campaign.model.CampaignModel

import gchat.ghtk.gservice.model.RequestParam

interface IScenarioCampaignPackageLocalCallback {
    fun createParam(isRefresh : Boolean): RequestParam

    fun getListScenarioModel() : MutableLiveData<List<CampaignModel>>

    fun getActiveScenarioNumber() : MutableLiveData<Int>

    fun showShimmer() : MutableLiveData<Boolean>

    fun showLoadMore() : MutableLiveData<Boolean>

    fun isChangeEnableSuccess() : MutableLiveData<Boolean>

    fun changeEnableScenario(sessionId: String, isEnable: Boolean)
}
