/*
 * Holds the state of a form for creating a bill check. It loads the warehouse list and pages of
 * products filtered by the picked warehouse and optional search text. It tracks the picked product
 * ids and the processing time, and turns the create button on only when a warehouse, at least one
 * product and a time are all set. It then submits these as one request. Repository results come
 * back through callbacks and are posted to LiveData, so observers receive them on the main thread.
 */
package com.bradenex.product.ui.billcheck.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.billscheck.ProductFFModel
import com.bradenex.shopservice.data.remote.response.billscheck.WareHouseModel
import com.bradenex.shopservice.data.remote.response.billscheck.request.BillsRequest
import com.bradenex.shopservice.data.repository.IWarehouseRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class CreateBillCheckViewModel @Inject constructor(private val warehouseRepository : IWarehouseRepository) : BaseViewModel() {

    private val _listHub = MutableLiveData<List<WareHouseModel>>()
    val listHub: LiveData<List<WareHouseModel>> get() = _listHub

    private val _hubPicked = MutableLiveData<WareHouseModel>()
    val hubPicked: LiveData<WareHouseModel> get() = _hubPicked

    /**
     * Falls back to a new default WareHouseModel when nothing has been picked, so callers never
     * get null.
     */
    fun getHubPicked_2(): WareHouseModel = hubPicked.value ?: WareHouseModel()

    internal val _listProduct = MutableLiveData<List<ProductFFModel>>()
    val listProduct: LiveData<List<ProductFFModel>> get() = _listProduct

    private val _isShowLoadMore = MutableLiveData<Boolean>()
    val isShowLoadMore: LiveData<Boolean> get() = _isShowLoadMore
    private val _isEnableBtn = MutableLiveData<Boolean>()
    val isEnableBtn: LiveData<Boolean> get() = _isEnableBtn


    internal val _messSuccess = MutableLiveData<String>()
    val messSuccess: LiveData<String> get() = _messSuccess

    //Biến lưu paging
    internal var mPageIndex = 0

    //danh sách sản phẩm được check
    private var listProductId = listOf<Long>()

    //thời gian dự kiếm
    private var _processTime = ""
    val processTime get() = _processTime

    companion object {
        const val PAGE_SIZE_DEFAULT = 20
    }
    /**
     * On failure it posts an empty list, so observers clear the warehouse list instead of keeping
     * stale data.
     */
    fun getListWareHouse() {
        setLoading(true)
        warehouseRepository.getListWareHouse(object : IServiceCallback<List<WareHouseModel>>{
            override fun onSuccess(response: List<WareHouseModel>) {
                _listHub.postValue(response)
                setLoading(false)
            }
            override fun onError(errorResponse: ErrorResponse) {
                setLoading(false)
                _listHub.postValue(ArrayList())
                processError(errorResponse.code, errorResponse.message.orEmpty(), showErrorDialog = true)
            }

        })
    }

    /**
     * A refresh restarts at page 0 and shows the full loading state, while a non-refresh call
     * shows only the load-more indicator. For example, after two successful loads mPageIndex is 2,
     * so the next request sends page=2 and page_size=20. Each success posts just the fetched page,
     * not merged with earlier pages.
     */
    fun getListProduct(isRefresh: Boolean = false, textSearch: String? = null) {
        if (isRefresh) {
            mPageIndex = 0
            setLoading(true)
        } else {
            _isShowLoadMore.postValue(true)
        }

        viewModelScope.launch {
            val params = HashMap<String, String>()
            params["page"] = mPageIndex.toString()
            params["page_size"] = PAGE_SIZE_DEFAULT.toString()
            if (!textSearch.isNullOrEmpty()) {
                params["property"] = textSearch
            }

            // The filter uses whatever hubPicked holds at launch time. A value posted through
            // updateHubPicked shows up only after the main thread dispatches it.
            hubPicked.value?.let {
                params["warehouse_id"] = it.wareHouseId.toString()
            }


            warehouseRepository.getListProductFulfillment(params,object : IServiceCallback<List<ProductFFModel>>{
                override fun onSuccess(response: List<ProductFFModel>) {
                    mPageIndex++
                    _listProduct.postValue(response)
                    setLoading(false)
                    _isShowLoadMore.postValue(false)
                }

                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    _isShowLoadMore.postValue(false)
                    _listProduct.postValue(ArrayList())
                    processError(errorResponse.code, errorResponse.message.orEmpty(), showErrorDialog = true)
                }
            })
        }
    }

    /**
     * The id list is sent only when isAllProduct is false. When no warehouse is picked,
     * warehouse_id keeps the default from BillsRequest.
     */
    fun createBillsCheck(isAllProduct : Boolean = false) {
        val bills = BillsRequest()
        hubPicked.value?.let {
            bills.warehouse_id = it.wareHouseId
        }
        bills.processing_time = processTime
        bills.isAllProduct = isAllProduct
        if (bills.isAllProduct != true){
            bills.listProductId = listProductId
        }

        setLoading(true)
        viewModelScope.launch {
            warehouseRepository.createBillsCheck(bills, object : IServiceCallback<CommonResponse>{
                override fun onSuccess(response: CommonResponse) {
                    _messSuccess.postValue("Tạo phiếu kiểm thành công!")
                    setLoading(false)
                }
                override fun onError(errorResponse: ErrorResponse) {
                    setLoading(false)
                    processError(errorResponse.code, errorResponse.message.orEmpty(), showErrorDialog = true)
                }
            })
        }
    }

    fun updateHubPicked(hub: WareHouseModel){
        // Posting does not re-run checkEnableBtn, so the button state is recomputed only by the
        // other update methods.
        _hubPicked.postValue(hub)
    }
    fun updateProcessTime(time: String) {
        // Empty input is ignored, so once a time is set it cannot be cleared back to empty here.
        if (time.isNotEmpty()){
            _processTime = time
            checkEnableBtn()
        }
    }

    fun updateListProductsId(list: List<Long>) {
        listProductId = list
        checkEnableBtn()
    }

    fun checkEnableBtn() {
        // All three conditions must hold. An empty selection or a missing time keeps the button
        // off even when a warehouse is picked.
        val isEnable = hubPicked.value != null
                && listProductId.isNotEmpty()
                && processTime.isNotEmpty()
        _isEnableBtn.postValue(isEnable)
    }
}
