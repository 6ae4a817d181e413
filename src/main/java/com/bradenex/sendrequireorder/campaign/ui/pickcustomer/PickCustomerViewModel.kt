/*
 * Loads customers for a picker page by page and tracks which customer ids are picked.
 * getListCustomer raises a loading flag, builds the request with createCustomerParam and posts
 * either the returned page or an empty list through LiveData. The request reads the current list
 * for its paging cursor and the province ids last set with updateListIdProvince, so the filter
 * must be set before a fetch for it to apply. Picked ids drive the confirm-button flag.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer

import androidx.lifecycle.MutableLiveData
import com.bradenex.sendrequireorder.campaign.model.CustomerModel
import com.bradenex.sendrequireorder.campaign.model.ProvinceModel
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.CampaignPackageRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PickCustomerViewModel @Inject constructor(private val repository: CampaignPackageRepository)
    : BaseViewModel(), IPickCustomerLocalCallback, IPickCustomerRemoteCallback {

    /**
     * Holds only the latest page posted, not every page loaded; its last item is the cursor for
     * the next page.
     */
    private val listCustomer = MutableLiveData<List<CustomerModel>>()
    private val isShowLoadMore = MutableLiveData<Boolean>()
    private val isEnableBtn = MutableLiveData<Boolean>()
    /**
     * Ids of checked customers, in the order they were checked.
     */
    private val listCustomerPicked = arrayListOf<String>()
    private var listIdProvinceRequest: List<String> = arrayListOf()
    private val isShowShimmer = MutableLiveData<Boolean>()

    companion object {
        const val PAGE_SIZE_DEFAULT = 20
    }



    override fun getListCustomerModel(): MutableLiveData<List<CustomerModel>> {
        return listCustomer
    }

    override fun isEnableBtnConfirm(): MutableLiveData<Boolean> {
        return isEnableBtn
    }

    override fun showLoadMore(): MutableLiveData<Boolean> {
        return isShowLoadMore
    }

    override fun getListCustomerPicked(): List<String> {
        return listCustomerPicked
    }

    override fun getListProvinceIdRequest(): List<String> {
        return listIdProvinceRequest
    }

    override fun showShimmer(): MutableLiveData<Boolean> {
        return isShowShimmer
    }

    /**
     * Builds a new list of four preset tags on each call.
     */
    override fun getListTag(): List<ProvinceModel> {
        return mutableListOf(
            ProvinceModel("", "Toàn quốc", "TYPE_TOAN_QUOC"),
            ProvinceModel("1", "Hà Nội", "TYPE_NORMAL"),
            ProvinceModel("126", "Hồ Chí Minh", "TYPE_NORMAL"),
            ProvinceModel("", "3 miền", "TYPE_3_MIEN"),
        )
    }

    override fun getListCustomer(isRefresh: Boolean, textSearch: String?) {
        // A refresh shows the shimmer, any other call the load-more indicator; both are cleared
        // after a failure or a non-null page.
        if (isRefresh) {
            isShowShimmer.postValue(true)
        } else isShowLoadMore.postValue(true)
        viewModelScopeExceptionHandler.launch {
            // Built inside the coroutine, so the cursor comes from the list as it is when the
            // coroutine runs.
            val param = createCustomerParam(isRefresh, textSearch)
            val response = repository.getListCustomer(param)
            if (response.status == Status.SUCCESS) {
                response.data?.let { listData ->
                    listCustomer.postValue(listData)
                    isShowLoadMore.postValue(false)
                    isShowShimmer.postValue(false)
                }
            } else {
                // Failure empties the list, so the next load-more starts again from the first
                // page.
                listCustomer.postValue(arrayListOf())
                isShowLoadMore.postValue(false)
                isShowShimmer.postValue(false)
            }
        }
    }

    /**
     * Example: checking a then b gives [a, b] and enables the button; unchecking both disables it.
     * Passing isFirstUpdate as true keeps the button disabled even with picks.
     */
    fun updateListCustomerPicked(isChecked: Boolean, id: String, isFirstUpdate: Boolean = false) {
        if (isChecked) {
            listCustomerPicked.add(id)
        } else {
            listCustomerPicked.removeAt(listCustomerPicked.indexOf(id))
        }
        isEnableBtn.postValue(listCustomerPicked.isNotEmpty() && !isFirstUpdate)
    }

    override fun updateListIdProvince(list: List<String>) {
        listIdProvinceRequest = list
    }

    override fun createCustomerParam(isRefresh: Boolean, textSearch: String?): RequestParam {
        val param = RequestParam()
        param.addParam("text_search", textSearch)
        param.addParam("limit", PAGE_SIZE_DEFAULT)
        // When loading more, continue after the last customer already loaded
        if (listCustomer.value.isNullOrEmpty() || isRefresh) {
        } else {
            val idLastCustomer = listCustomer.value!!.last().id
            param.addParam("after", idLastCustomer)
        }
        // Adds province_ids only when a filter is set, joining ids with commas, e.g. [1, 126]
        // becomes 1,126.
        if (listIdProvinceRequest.isNotEmpty()) {
            param.addParam("province_ids", listIdProvinceRequest.joinToString(separator = ",") { it.toString() })
        }
        return param
    }
}
