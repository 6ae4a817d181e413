/*
 * Loads campaign overview figures and time-interaction data for a chosen set of social pages, and
 * exposes them through LiveData. Pages come from a JSON list in shared preferences, or from the
 * remote page list, which is saved there first. getListPageLocal fills pageInteractionList with a
 * combined entry at index 0 followed by facebook, instagram and zalo pages, and fills
 * listPidInteraction with their pids. updateSelectPage keeps the combined entry and the pid list
 * in step, and both fetches turn that pid list and the mode into request parameters. A successful
 * overview fetch computes deltas against the previous relation figures and reschedules itself
 * every five minutes on the main looper until an error or onCleared.
 */
package com.bradenex.campaign.ui.overview

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.CampaignOverviewModel
import com.bradenex.shopservice.data.model.campaign.RelationModel
import com.bradenex.shopservice.data.model.campaign.TimeInteracModel
import com.bradenex.shopservice.data.model.employee.PageDTO
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.bradenex.shopservice.data.repository.ICampaignRepository
import com.bradenex.shopservice.data.repository.IChatRepository
import com.bradenex.shopservice.data.repository.impl.ChatNewRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.StringUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OverviewScenariosViewModel @Inject constructor(
    private val repository: ICampaignRepository,
    private val chatRepository: IChatRepository,
    private val chatNewRepository: ChatNewRepository
) : BaseViewModel(),IOverviewScenariosRemoteCallback,IOverviewScenariosLocalCallback {

    /**
     * Relation figures from the previous overview response, or the figures set by
     * cacheRelationData; the next successful fetch subtracts them to fill the delta fields.
     */
    private var oldInteraction : RelationModel? = null

    val listScenarios: MutableList<CampaignModel>
    val campaignModels: MutableLiveData<List<CampaignModel>>

    val campaignOverview = MutableLiveData<CampaignOverviewModel>()

    /**
     * Sent as the mode parameter of both fetches; updateDate switches it, and the overview fetch
     * republishes it to isDateData.
     */
    var type = "2" //type 2 = date, type 1 = otherwise

    /**
     * getDashBoardRealtime always cancels before it posts, so at most one refresh of this runnable
     * is pending at a time.
     */
    var handler = Handler(Looper.getMainLooper())
    var runnable = Runnable { getListCampaignAndTime() }

    private val listTimeInteractData = MutableLiveData<List<TimeInteracModel>>()
    private val listTimeInteractModel = ArrayList<TimeInteracModel>()

    private var isDateData = MutableLiveData<Boolean>()

    /**
     * Index 0 is the combined entry; updateSelectPage indexes it directly, so the list must be
     * filled before any selection is applied.
     */
    private val pageInteractionList = ArrayList<PageDTO>()
    /**
     * Pids of the selected real pages; when the list is empty or holds every real page (size + 1
     * equals the page list size), requests send an empty pids value instead.
     */
    private val listPidInteraction = ArrayList<String>()

    /**
     * Copy of listPidInteraction, taken only when a time-interaction response succeeds.
     */
    private val listPidCache = ArrayList<String>()

    private var listPidData = MutableLiveData<List<String>>()

    private var showLoadingTime = MutableLiveData<Boolean>()

    private var showLoadingEffect = MutableLiveData<Boolean>()

    private var relationCacheData = MutableLiveData<RelationModel>()

    private var overviewCampaign : CampaignOverviewModel = CampaignOverviewModel()

    private var isFirst = true

    init {
        listScenarios = ArrayList()
        campaignModels = MutableLiveData()
    }


    override fun listScenarios(): MutableLiveData<List<CampaignModel>> {
        return campaignModels
    }

    override fun getOverviewScenarios(): MutableLiveData<CampaignOverviewModel> {
        return campaignOverview
    }

    /**
     * Sets the mode, refetches time data with it and then publishes the flag; the overview is not
     * refetched here.
     */
    override fun updateDate(isDate: Boolean) {
        type = if(isDate){
            "2"
        }else{
            "1"
        }
        getInteractionTime()
        isDateData.value = isDate
    }

    override fun getTimeInteract(): MutableLiveData<List<TimeInteracModel>> {
        return listTimeInteractData
    }

    override fun getDateData(): MutableLiveData<Boolean> {
        return isDateData
    }

    /**
     * Clears both lists so that repeated calls don't duplicate entries; with cached JSON the lists
     * fill synchronously, otherwise only once the remote page list arrives.
     */
    override fun getPageData() {
        pageInteractionList.clear()
        listPidInteraction.clear()
        val jsonPage = SharedPrefGChat.getUserSocialPagesV3()
        if(StringUtils.isEmpty(jsonPage)){
            getListPagesRemote()
        }else{
            getListPageLocal(jsonPage)
        }
    }

    override fun getListPage(): ArrayList<PageDTO> {
        return pageInteractionList
    }

    /**
     * Treats pageDTO.isSelected as the state to apply, updates the combined entry and the pid list
     * to match, then publishes the pid list.
     */
    override fun updateSelectPage(pageDTO: PageDTO, pos: Int) {
        // An empty pid marks the combined entry.
        if(StringUtils.isEmpty(pageDTO.pid)){
            if(pageDTO.isSelected ){
                // The pid count never includes the combined entry, so this comparison against the
                // full list size normally differs; every entry is then selected and the pids are
                // rebuilt from the non-empty ones.
                if(listPidInteraction.size != pageInteractionList.size){
                    listPidInteraction.clear()
                    for(i in pageInteractionList.indices){
                        pageInteractionList[i].isSelected = true
                        if(!StringUtils.isEmpty(pageInteractionList[i].pid)){
                            listPidInteraction.add(pageInteractionList[i].pid)
                        }
                    }
                }
            }else{
                // Deselecting the combined entry clears every selection only when all real pages
                // were selected (e.g. 3 pids in a list of 4); the pid list is emptied either way.
                if((listPidInteraction.size + 1) == pageInteractionList.size){
                    for(i in pageInteractionList.indices){
                        pageInteractionList[i].isSelected = false
                    }
                }
                listPidInteraction.clear()
            }
        }else{
            if(pageDTO.isSelected){
                // Selecting one page clears the combined entry, then sets it back once every real
                // page is selected, e.g. the third of 3 pages brings the count to 3, and 3 + 1
                // equals 4.
                pageInteractionList[0].isSelected = false
                listPidInteraction.add(pageDTO.pid)
                if((listPidInteraction.size + 1) == pageInteractionList.size){
                    pageInteractionList[0].isSelected = true
                }
            }else{
                // The check runs before the removal, so the combined entry is cleared only when
                // the selection was full.
                if((listPidInteraction.size + 1) == pageInteractionList.size){
                    pageInteractionList[0].isSelected = false
                }
                listPidInteraction.remove(pageDTO.pid)
                // Removing the last pid falls back to selecting everything, so this path never
                // leaves the selection empty.
                if(listPidInteraction.isEmpty()){
                    listPidInteraction.clear()
                    for(i in pageInteractionList.indices){
                        pageInteractionList[i].isSelected = true
                        if(!StringUtils.isEmpty(pageInteractionList[i].pid)){
                            listPidInteraction.add(pageInteractionList[i].pid)
                        }
                    }
                }
            }
        }
        // Publishes the same mutable list instance, so observers also hold the later in-place
        // changes.
        listPidData.value = listPidInteraction
    }

    override fun getListPid(): ArrayList<String> {
        return listPidInteraction
    }

    override fun getListPidData(): MutableLiveData<List<String>> {
        return listPidData
    }

    override fun getListPidCache(): ArrayList<String> {
        return listPidCache
    }

    override fun showLoadingTimeInteract(): MutableLiveData<Boolean> {
        return showLoadingTime
    }

    override fun showLoadingEffect(): MutableLiveData<Boolean> {
        return showLoadingEffect
    }

    override fun cacheRelationData(model: RelationModel) {
        oldInteraction = model
    }

    override fun getCampaignOverview(): CampaignOverviewModel {
        return overviewCampaign
    }

    override fun getRelationCacheData(): MutableLiveData<RelationModel> {
        return relationCacheData
    }


    /*
    * interaction REMOTE
    * */


    override fun getListScenarios() {

        val params: HashMap<String, String> = HashMap()
        params["statuses"] = "0"

        // An error publishes an empty list, so observers still receive a value.
        repository.getListScenarios(params, object : IServiceCallback<List<CampaignModel>> {
            override fun onSuccess(response: List<CampaignModel>) {
                campaignModels.value = response
            }

            override fun onError(errorResponse: ErrorResponse) {
                campaignModels.value = ArrayList()
            }

        })
    }

    /**
     * Raises both loading flags and republishes the mode before the call; the pids are built the
     * same way as in getInteractionTime.
     */
    override fun getListCampaignAndTime() {
        val params: HashMap<String, String> = HashMap()
        params["statuses"] = "0"

        val emptyParams: HashMap<String, String> = HashMap()

        val paramsTime: HashMap<String, String> = HashMap()
        paramsTime["mode"] = type

        val stringPids = StringBuilder()
        // An empty or a full selection sends an empty pids value; otherwise the pids are joined
        // with ", ", e.g. [a, b] becomes "a, b".
        if(listPidInteraction.isEmpty() || (listPidInteraction.size+1) == pageInteractionList.size){
            paramsTime["pids"] = ""
        }else{
            for(i in listPidInteraction){
                if(!StringUtils.isEmpty(stringPids.toString())){
                    stringPids.append(", ")
                }
                stringPids.append(i)
            }
            paramsTime["pids"] = stringPids.toString()
        }

        showLoadingTime.value = true
        showLoadingEffect.value = true
        isDateData.value = type == "2"

        repository.getListCampaignV2(params,emptyParams,paramsTime,object :
            IServiceCallback<CampaignOverviewModel> {
            override fun onSuccess(response: CampaignOverviewModel) {
                val getRelation = response?.relationModel
                // Deltas need both the old and the new relation; e.g. a visitShop of 120 against a
                // previous 100 gives a visitDelta of 20.
                if(oldInteraction != null && getRelation != null){
                    getRelation?.visitDelta = getRelation?.visitShop!! - oldInteraction?.visitShop!!
                    getRelation.createOrderDelta = getRelation.createOrder - oldInteraction?.createOrder!!
                    getRelation.repurchaseDelta = getRelation.repurchase - oldInteraction?.repurchase!!
                }

                // Stored even when null, so the response after one without a relation skips the
                // deltas.
                oldInteraction = getRelation
                response?.relationModel = getRelation

                campaignOverview.value = response


                // Keeps the last non-null response for synchronous reads through
                // getCampaignOverview.
                if (response != null) {
                    overviewCampaign = response
                }

                // Success schedules the next refresh; the error path cancels it, which stops
                // polling until this method is called again.
                getDashBoardRealtime(true)

                showLoadingTime.value = false
                showLoadingEffect.value = false
            }

            override fun onError(errorResponse: ErrorResponse) {

                getDashBoardRealtime(false)

                showLoadingTime.value = false
                showLoadingEffect.value = false
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(runnable)
    }

    /**
     * Cancels any pending refresh, then, when state is true, posts a new one 300000 ms (five
     * minutes) ahead.
     */
    fun getDashBoardRealtime(state : Boolean){
        handler.removeCallbacks(runnable)
        if(state){
            handler.postDelayed(runnable, 5*60*1000)
        }
    }

    /**
     * Uses the current mode and pid selection, and toggles only showLoadingTime, not the effect
     * flag.
     */
    override fun getInteractionTime() {
        val paramsTime: MutableMap<String, String> = HashMap()
        paramsTime["mode"] = type

        val stringPids = StringBuilder()
        if(listPidInteraction.isEmpty() || (listPidInteraction.size+1) == pageInteractionList.size){
            paramsTime["pids"] = ""
        }else{
            for(i in listPidInteraction){
                if(!StringUtils.isEmpty(stringPids.toString())){
                    stringPids.append(", ")
                }
                stringPids.append(i)
            }
            paramsTime["pids"] = stringPids.toString()
        }

        showLoadingTime.value = true

        repository.getInteractTimeV2(paramsTime,object : IServiceCallback<List<TimeInteracModel>>{
            override fun onSuccess(response: List<TimeInteracModel>) {
                listTimeInteractModel.clear()
                listTimeInteractModel.addAll(response)
                listTimeInteractData.value = response

                // Copied from the selection that is current when the response arrives.
                listPidCache.clear()
                listPidCache.addAll(listPidInteraction)

                showLoadingTime.value = false
            }

            override fun onError(errorResponse: ErrorResponse) {
                // On error, the previous time data and the pid cache stay unchanged.
                showLoadingTime.value = false
            }
        })

    }



    /*
    * interaction LOCAL
    * */

    private fun getListPagesRemote(){
        // Saves the pages as JSON in shared preferences before parsing, so later getPageData calls
        // skip the network; an error leaves the lists empty.
        val callback: IServiceCallback<List<NewPageDTO>> = object : IServiceCallback<List<NewPageDTO>> {
            override fun onSuccess(response: List<NewPageDTO>) {
                val json = Gson().toJson(response)
                SharedPrefGChat.saveUserSocialPagesV3(json)
                getListPageLocal(json)
            }

            override fun onError(errorResponse: ErrorResponse) {

            }
        }

        val params: HashMap<String, String> = HashMap()

        chatNewRepository.getListPagesV4(params, callback)
    }

    /**
     * Appends without clearing; getPageData clears the lists before it calls this.
     */
    private fun getListPageLocal(jsonPage : String){
        val allPage = PageDTO()
        allPage.name = "Tất cả"
        allPage.isSelected = true

        val listPage = ArrayList<PageDTO>()
        try {
            val getListPages: ArrayList<NewPageDTO> =
                Gson().fromJson(jsonPage, object : TypeToken<ArrayList<NewPageDTO?>?>() {}.type)

            // Only facebook, instagram and zalo pages are kept, each one selected and its pid
            // added; if the JSON fails to parse, only the combined entry is added.
            if(getListPages.isNotEmpty()){
                for (i in getListPages.indices){
                    if(getListPages[i].type == "facebook" || getListPages[i].type == "instagram"
                        || getListPages[i].type == "zalo") {
                        val itemPage = PageDTO(getListPages[i])
                        itemPage.isSelected = true
                        listPage.add(itemPage)
                        listPidInteraction.add(itemPage.pid)
                    }
                }
            }
        } catch (e: Exception) {
           e.printStackTrace()
        }

        // The combined entry goes in before the parsed pages, so it sits at index 0, where
        // updateSelectPage reads it.
        pageInteractionList.add(allPage)
        pageInteractionList.addAll(listPage)

    }
}
