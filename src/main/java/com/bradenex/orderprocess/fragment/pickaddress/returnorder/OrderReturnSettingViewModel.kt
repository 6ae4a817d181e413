/*
 * Loads the shop's return-warehouse config and the list of selectable warehouses, and saves the
 * choice. Each call launches on viewModelScopeExceptionHandler and posts its results to LiveData.
 * Non-success load results post nothing. warehouseId is shared state: it is seeded from the
 * config's shop_warehouse_id, overwritten by the fragment when a warehouse is picked, and read by
 * saveConfig.
 */
package com.bradenex.orderprocess.fragment.pickaddress.returnorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class OrderReturnSettingViewModel(private val repository: OrderReturnSettingRepository) : BaseViewModel() {

    var warehouseId: Long? = null

    private val _warehouseConfig = MutableLiveData<WarehouseConfig>()
    val warehouseConfig: LiveData<WarehouseConfig> = _warehouseConfig

    private val _warehouseList = MutableLiveData<List<Warehouse>>()
    val warehouseList: LiveData<List<Warehouse>> = _warehouseList

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> = _message


    /**
     * Only ever posted true, and only after a successful load with data; the fragment uses it to
     * enable saving.
     */
    private val _isLoadConfig = MutableLiveData<Boolean>()
    val isLoadConfig: LiveData<Boolean> = _isLoadConfig


    fun getConfigWarehouse() {
        viewModelScopeExceptionHandler.launch {
            val param = RequestParam()
            val resource = repository.getConfigWarehouse(param)

            if (resource.status == Status.SUCCESS) {
                resource.data?.let{
                    _isLoadConfig.postValue(true)
                    warehouseId = it.shop_warehouse_id
                    _warehouseConfig.postValue(it)
                }
            }
        }
    }

    fun getWarehouseList_2() {
        viewModelScopeExceptionHandler.launch {
            val param = RequestParam()
            val resource = repository.getListWarehouse(param)

            if (resource.status == Status.SUCCESS) {
                // Null data posts nothing, so the fragment's picker stays closed; the filter also
                // drops warehouses whose isFf is null.
                resource.data?.let {
                    // Only shop-handled warehouses can be picked as return address
                    _warehouseList.postValue(it.filter { it.isFf == false }.toMutableList())
                }
            }
        }
    }

    fun saveConfig(isFf: Boolean) {
        // Loading is shown on the caller's thread before the coroutine starts and hidden once the
        // repository returns.
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val params = OrderReturnRequest()
            // Exactly one field is set: isFf true sends ff = true, while false with warehouseId 12
            // sends shopWarehouseId 12 and leaves ff as constructed.
            if (isFf) {
                params.ff = true
            } else {
                params.shopWarehouseId = warehouseId
            }

            val resource = repository.saveConfig(params)

            hideLoading()

            // Success posts a fixed text; an error posts the server message only when it is
            // non-null; any other status posts nothing.
            when(resource.status) {
                Status.SUCCESS -> {
                    _message.postValue("Cập nhật thành công!")
                }
                Status.ERROR -> {
                    resource.message?.let { _message.postValue(it) }
                }
                else -> {}
            }
        }
    }

}
