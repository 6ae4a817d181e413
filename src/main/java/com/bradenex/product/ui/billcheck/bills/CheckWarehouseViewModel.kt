/*
 * Loads warehouses and paged bill-check results for a screen and exposes them as LiveData. A
 * chosen warehouse and a time range are kept as filters, and setting either resets paging and
 * reloads the first page through getListBills, which builds the query from the page index and
 * those filters. Loading state and errors go through the BaseViewModel helpers setLoading and
 * processError.
 */
package com.bradenex.product.ui.billcheck.bills

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.billscheck.BillsResponseModel
import com.bradenex.shopservice.data.remote.response.billscheck.WareHouseModel
import com.bradenex.shopservice.data.repository.IWarehouseRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class CheckWarehouseViewModel @Inject constructor(private val warehouseRepository: IWarehouseRepository) :
    BaseViewModel() {

    /**
     * Zero means no time filter; the range is sent only when both bounds are positive.
     */
    private var mStartTime = 0L
    private var mEndTime = 0L
    private var hubPicked : WareHouseModel? = null
    private val _listHub = MutableLiveData<List<WareHouseModel>>()
    val listHub: LiveData<List<WareHouseModel>> = _listHub
    private val _isShowLoadMore = MutableLiveData<Boolean>()
    val isShowLoadMore: LiveData<Boolean> = _isShowLoadMore

    private val _billsCheckInfo = MutableLiveData<BillsResponseModel>()
    val billsCheckInfo: LiveData<BillsResponseModel> = _billsCheckInfo

    /**
     * Next page to request; reset to 0 on refresh and advanced only after a successful response,
     * so a failed request asks for the same page again.
     */
    private var mPageIndex = 0

    fun getListWareHouse() {
        setLoading(true)
        warehouseRepository.getListWareHouse(object : IServiceCallback<List<WareHouseModel>> {
            override fun onSuccess(response: List<WareHouseModel>) {
                _listHub.postValue(response as MutableList<WareHouseModel>)
                setLoading(false)
            }

            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                // Posting an empty list on failure still gives observers a value to render.
                _listHub.postValue(arrayListOf())
                processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
            }
        })
    }

    fun getListBills(isRefresh: Boolean = false) {
        // A refresh restarts at page 0 with the full loading state, while a load-more call only
        // shows the load-more indicator.
        if (isRefresh) {
            mPageIndex = 0
            setLoading(true)
        } else {
            _isShowLoadMore.postValue(true)
        }
        viewModelScope.launch {
            val queryMap = hashMapOf<String, String>()
            queryMap["page_number"] = "$mPageIndex"
            queryMap["page_size"] = "20"
            // Without a picked hub the query is not narrowed to one warehouse.
            hubPicked?.let {
                queryMap["shop_warehouse_id"] = "${it.wareHouseId}"
            }
            if (mStartTime > 0 && mEndTime > 0) {
                queryMap["from_created_at"] = "$mStartTime"
                queryMap["to_created_at"] = "$mEndTime"
            }
            warehouseRepository.getListBillsCheck(queryMap, object : IServiceCallback<BillsResponseModel> {
                override fun onSuccess(response: BillsResponseModel) {
                    mPageIndex++
                    _billsCheckInfo.postValue(response)
                    setLoading(false)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    processError(errorResponse.code, errorResponse.message.orEmpty(), true, true)
                }
            })
        }
    }

    fun updateHubPicked(hub : WareHouseModel) {
        hubPicked = hub
        getListBills(true)
    }

    /**
     * Returns a default WareHouseModel when no hub has been picked, so callers never get null.
     */
    fun getHubPicked() : WareHouseModel {
        return hubPicked ?: WareHouseModel()
    }

    fun updateTime(newStartTime: Long, newEndTime: Long) {
        mStartTime = newStartTime
        mEndTime = newEndTime
        getListBills(true)
    }

}
