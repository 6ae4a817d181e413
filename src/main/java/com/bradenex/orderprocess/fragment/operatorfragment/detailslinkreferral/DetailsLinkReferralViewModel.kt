/*
 * Fetches referral data for one screen through ReferralNetworkRepository and publishes each result
 * on its own LiveData, with failures sent to errorMessage. reloadData starts the referral link,
 * shop-register and first event page requests as separate coroutines, so their results can arrive
 * in any order. Events are paged by keeping every loaded item in _listEvent and sending the id of
 * the last one as the offset for the next page of 10. A successful referral-link fetch with a
 * non-empty code then triggers the seen-count request.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.detailslinkreferral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.operatorfragment.network.ReferralNetworkRepository
import com.bradenex.orderprocess.fragment.ordermanager.`object`.StatusLoadData
import com.bradenex.orderprocess.fragment.overview.`object`.ShopRegisterDTO
import com.bradenex.orderprocess.`object`.model.CountSeenModel
import com.bradenex.orderprocess.`object`.model.EventShopRegisterModel
import com.bradenex.orderprocess.`object`.model.LinkReferralModel
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class DetailsLinkReferralViewModel(
        internal val repository: ReferralNetworkRepository
) : BaseViewModel() {
    private val _countSeenLiveData: MutableLiveData<CountSeenModel> = MutableLiveData<CountSeenModel>()
    val countSeenLiveData: LiveData<CountSeenModel> get() = _countSeenLiveData

    private val _shopRegisterLiveData: MutableLiveData<ShopRegisterDTO> = MutableLiveData<ShopRegisterDTO>()
    val shopRegisterLiveData: LiveData<ShopRegisterDTO> get() = _shopRegisterLiveData

    internal val _linkReferralLiveData: MutableLiveData<LinkReferralModel> = MutableLiveData<LinkReferralModel>()
    val linkReferralLiveData: LiveData<LinkReferralModel> get() = _linkReferralLiveData

    private val _statusLoadDataLiveData: MutableLiveData<StatusLoadData<EventShopRegisterModel>> = MutableLiveData<StatusLoadData<EventShopRegisterModel>>()
    val statusLoadDataLiveData: LiveData<StatusLoadData<EventShopRegisterModel>> get() = _statusLoadDataLiveData

    private val _statusLoadmore: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val statusLoadmore: LiveData<Boolean> get() = _statusLoadmore

    /**
     * Channel filter sent with every event page request; set it before calling reloadData or
     * loadMore, since each request reads it when it runs.
     */
    var channel_id = ""
    /**
     * Holds all loaded event pages in order; only a successful first-page load clears it, and its
     * last element's id is the cursor that loadMore sends.
     */
    private val _listEvent = ArrayList<EventShopRegisterModel>()

    fun reloadData(){
        getReferralLink()
        getShopRegister()
        getLoadListEventFirst()
    }

    fun loadMore(){
        getLoadMoreListEventFirst()
    }

    fun getReferralLink(){
        viewModelScopeExceptionHandler.launch {
            viewModelScopeExceptionHandler.launch {
                // Only the referral link request shows loading, and both the success and failure
                // branches hide it again.
                showLoading()
                val result = repository.getReferralLink()
                if (result.status == Status.SUCCESS) {
                    _linkReferralLiveData.value = result.data!!
                    // The seen count depends on the link's code, so it is requested only after the
                    // link succeeds and only when the code is non-empty; otherwise
                    // countSeenLiveData keeps its previous value.
                    if (!result?.data?.code.isNullOrEmpty()) {
                        getCountSeen(result.data?.code!!)
                    }
                    hideLoading()
                } else {
                    errorMessage.value = result.message
                    hideLoading()
                }
            }
        }
    }

    fun getLoadListEventFirst(){
        viewModelScopeExceptionHandler.launch {
            // Loading more is re-enabled at the start of a reload; if the request fails it stays
            // true, since only the success branch updates it.
            _statusLoadmore.value = true
            // An empty offset asks for the first page, with a page size of 10.
            val result = repository.getEventShopRegister(channel_id, "", 10)
            if (result.status == Status.SUCCESS) {
                // The list is cleared only after success, so a failed reload keeps the earlier
                // items for loadMore to continue from.
                _listEvent.clear()
                _listEvent.addAll(result.data!!)
                _statusLoadDataLiveData.value = StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_FINISH, _listEvent)
                // Loading more stays enabled only while the last page returned items
                _statusLoadmore.value = !result.data.isNullOrEmpty()
            } else{
                _statusLoadDataLiveData.value = StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.RELOAD_DATA_ERROR, ArrayList())
                errorMessage.value = result.message
            }
        }
    }

    fun getLoadMoreListEventFirst(){
        viewModelScopeExceptionHandler.launch {
            // With nothing loaded there is no cursor, so the request is skipped and no LiveData
            // changes.
            if (_listEvent.isEmpty() == true) return@launch
            // For example, after a first page of 10 items the 10th item's id is sent as the offset
            // for the next 10.
            val offsetID = _listEvent.last().id
            val result = repository.getEventShopRegister(channel_id, offsetID, 10)
            if (result.status == Status.SUCCESS){
                // The old and new sizes bound the appended range: with 10 items loaded and 10 more
                // returned, the update carries 10 and 20.
                val sizeOldList = _listEvent.size
                _listEvent.addAll(result.data!!)
                _statusLoadDataLiveData.value = StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_FINISH, _listEvent, sizeOldList, _listEvent.size)
                _statusLoadmore.value = !result.data.isNullOrEmpty()
            } else{
                _statusLoadDataLiveData.value = StatusLoadData(StatusLoadData.STATUS_LOAD_DATA.LOAD_MORE_ERROR, ArrayList())
                errorMessage.value = result.message
            }
        }
    }

    fun getShopRegister(){
        viewModelScopeExceptionHandler.launch {
            val result = repository.getShopRegister()
            if (result.status == Status.SUCCESS) {
                _shopRegisterLiveData.value = result.data!!
            } else {
                errorMessage.value = result.message
            }
        }
    }

    /**
     * Emits only on success; a failure is dropped without setting errorMessage.
     */
    internal fun getCountSeen(code: String) {
        viewModelScopeExceptionHandler.launch {
            val result = repository.getCountSeen(code)
            if (result.status == Status.SUCCESS) {
                _countSeenLiveData.value = result.data!!
            }
        }
    }
}
