/*
 * Backs a scenario list screen by paging campaign scenarios from CampaignPackageRepository,
 * toggling a scenario's enabled state and fetching the active-scenario count. Each result is
 * published through a MutableLiveData that the callback getters hand to observers. getListScenario
 * builds its query with createParam, which reads the list already posted, so each page depends on
 * what earlier calls stored. Failures go through showError, and the loading indicators are turned
 * off. The session-detail flow is passed straight through from the repository.
 */
package com.bradenex.sendrequireorder.script.scenario

import androidx.lifecycle.MutableLiveData

import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import com.bradenex.sendrequireorder.campaign.remote.request.StatusRequest
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.CampaignPackageRepository
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class ScenarioCampaignPackageViewModel @Inject constructor(
    private val repository: CampaignPackageRepository
) : BaseViewModel(), IScenarioCampaignPackageLocalCallback, IScenarioCampaignPackageRemoteCallback {

    /**
     * Each successful fetch replaces this value with the page just returned, and its last id
     * becomes the paging cursor.
     */
    private val listScenario: MutableLiveData<List<CampaignModel>> = MutableLiveData()
    private val isChangeSuccess: MutableLiveData<Boolean> = MutableLiveData()
    private var isShowShimmer: MutableLiveData<Boolean> = MutableLiveData()
    private val isShowLoadMore: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set to -1 when the count reply has no activeCount.
     */
    private var activeNumber: MutableLiveData<Int> = MutableLiveData()

    override fun getListScenarioModel(): MutableLiveData<List<CampaignModel>> {
        return listScenario
    }

    override fun isChangeEnableSuccess(): MutableLiveData<Boolean> {
        return isChangeSuccess
    }

    override fun getActiveScenarioNumber(): MutableLiveData<Int> = activeNumber

    override fun showShimmer(): MutableLiveData<Boolean> {
        return isShowShimmer
    }

    override fun showLoadMore(): MutableLiveData<Boolean> {
        return isShowLoadMore
    }

    /**
     * When isRefresh is true, the full shimmer shows and the first page is requested. When it is
     * false, the load-more footer shows and fetching continues after the last loaded id.
     */
    override fun getListScenario(isRefresh: Boolean) {
        if (isRefresh)
            isShowShimmer.postValue(true)
        else
            isShowLoadMore.postValue(true)
        getViewModelScopeExceptionHandler().launch {
            delay(500)
            val resource = repository.getListScenario(createParam(isRefresh = isRefresh))
            // The footer is cleared on both outcomes, and the shimmer is cleared in each branch
            // below.
            isShowLoadMore.postValue(false)
            if (resource.status == Status.SUCCESS) {
                // A success with null data leaves the previous list in place.
                resource.data?.let { listScenario.postValue(it) }
                isShowShimmer.postValue(false)
            } else {
                isShowShimmer.postValue(false)
                // Emptying the list on failure means the next createParam call sends no after
                // cursor.
                listScenario.postValue(arrayListOf())
                resource.message?.let { showError(it) }
            }
        }
    }

    override fun changeEnableScenario(id: String, isEnable: Boolean) {
        val param = StatusRequest(isEnable)
        getViewModelScopeExceptionHandler().launch {
            val resource = repository.changeEnableScenario(id, param)
            if (resource.status == Status.SUCCESS) {
                // Observers only get true or false, with no indication of which scenario id
                // changed.
                isChangeSuccess.value = true
            } else {
                isChangeSuccess.value = false
                resource.message?.let { showError(it) }
            }
        }
    }

    override fun getActiveCount() {
        setLoading(true)
        getViewModelScopeExceptionHandler().launch {
            val resource = repository.getCountActiveScenario()
            if (resource.status == Status.SUCCESS) {
                setLoading(false)
                // Null data posts nothing, so observers keep the last count.
                resource.data?.let { activeNumber.postValue(it.activeCount ?: -1) }
            } else {
                setLoading(false)
                resource.message?.let { showError(it) }
            }
        }
    }

    /**
     * With 20 items loaded and isRefresh false, the request carries limit=20 and after set to the
     * 20th item's id. With isRefresh true or an empty list, only limit=20 is sent.
     */
    override fun createParam(isRefresh: Boolean): RequestParam {
        val param = RequestParam()
        param.addParam("limit", PAGE_SIZE_DEFAULT)
        // Page after the last loaded item unless the list is being refreshed
        if (!listScenario.value.isNullOrEmpty() && !isRefresh) {
            param.addParam("after", listScenario.value!!.last().id)
        }
        return param
    }

    override fun getDetailSession(id: String): Flow<Result<SessionBBSResponse>> = repository.getDetailsSession(id)

    companion object {
        // Sent as the limit parameter on every list request.
        const val PAGE_SIZE_DEFAULT = 20
    }

}
