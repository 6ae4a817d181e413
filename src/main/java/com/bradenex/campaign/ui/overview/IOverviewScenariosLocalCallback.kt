/*
 * Declares the locally held state that a campaign overview screen reads and drives. It exposes
 * LiveData holders for the overview, the time-interaction list, the date mode, the selected page
 * ids, the loading flags and the relation cache, along with plain lists of pages and pids.
 * Mutators such as updateDate and updateSelectPage change that state, and the returned LiveData
 * pass the results on to observers.
 */
package com.bradenex.campaign.ui.overview

import androidx.lifecycle.MutableLiveData
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.CampaignOverviewModel
import com.bradenex.shopservice.data.model.campaign.RelationModel
import com.bradenex.shopservice.data.model.campaign.TimeInteracModel
import com.bradenex.shopservice.data.model.employee.PageDTO

interface IOverviewScenariosLocalCallback {

    fun getOverviewScenarios(): MutableLiveData<CampaignOverviewModel>
    fun updateDate(isDate: Boolean)
    fun getTimeInteract(): MutableLiveData<List<TimeInteracModel>>
    fun getDateData(): MutableLiveData<Boolean>
    fun getPageData()
    fun getListPage() : ArrayList<PageDTO>
    fun updateSelectPage(pageDTO: PageDTO, pos : Int)
    fun getListPid() : ArrayList<String>
    fun getListPidData(): MutableLiveData<List<String>>
    fun getListPidCache(): ArrayList<String>
    fun showLoadingTimeInteract(): MutableLiveData<Boolean>

    fun showLoadingEffect(): MutableLiveData<Boolean>

    fun cacheRelationData(model: RelationModel)

    fun getCampaignOverview(): CampaignOverviewModel

    fun getRelationCacheData(): MutableLiveData<RelationModel>

    fun listScenarios(): MutableLiveData<List<CampaignModel>>

}
