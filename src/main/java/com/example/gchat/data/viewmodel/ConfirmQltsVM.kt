/*
 * Holds the state of a QLTS order confirmation: an order id plus a list of order assets loaded by
 * code, whose new and old counts are changed by barcode scans, removals or direct input and then
 * sent to the repository for confirmation. getOrderByCode must run first, since the other methods
 * find assets by assetId in assetList and confirmAsset reads orderId. Each operation runs in
 * viewModelScopeExceptionHandler and reports back through the updateAssetList LiveData after
 * loading, or through an onResult callback afterwards, with failures shown through showError.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.model.qlts.QltsAssetCode
import com.example.gchat.data.model.qlts.QltsOrder
import com.example.gchat.data.model.qlts.QltsOrderAsset
import com.example.gchat.data.remote.dto.qlts.AssetCodeDto
import com.example.gchat.data.remote.dto.qlts.AssetQltsRequest
import com.example.gchat.data.remote.dto.qlts.OrderQltsRequest
import com.example.gchat.data.remote.mapper.GMapper
import com.example.gchat.data.repository.qlts.QltsRepository
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.Status

import kotlin.reflect.KParameter

import kotlinx.coroutines.launch

class ConfirmQltsVM(private val qltsRepo: QltsRepository) : BaseViewModel(), IConfirmQltsVM {
    var code: String? = null
    var orderId: String? = null
    /**
     * Shared mutable list that every method reads or changes; indices passed to assetList-based
     * callbacks are positions in it.
     */
    var assetList = arrayListOf<QltsOrderAsset>()
    /**
     * Posted true once assets are loaded, so observers can redraw the list.
     */
    var updateAssetList = MutableLiveData(false)

    override fun getOrderByCode(code: String?) {
        // A null or empty code returns before loading is shown or the repository is called.
        if (code.isNullOrEmpty()) {
            return
        }
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val result = qltsRepo.getOrderByCode(code)
            when (result.status) {
                Status.SUCCESS -> {
                    orderId = result.data?.order?.id
                    assetList.addAll(result.data?.orderAssets ?: arrayListOf())
                    // Both counts start at zero; for assets with assignCode "0" amountNew is
                    // prefilled with the remaining quantity, e.g. amount 10 and received 4 give
                    // maxAmount 6 and amountNew 6, with null amount or received read as 0.
                    assetList.forEach {
                        it.amountOld = 0
                        it.amountNew = 0
                        if (it.assignCode == "0") {
                            it.maxAmount = (it.amount ?: 0) - (it.received ?: 0)
                            it.amountNew = it.maxAmount
                        }
                    }
                    updateAssetList.postValue(true)
                }
                else -> {
                    showError(result.message ?: "")
                }
            }
            // Reached after either branch, so loading is always hidden once the request returns.
            hideLoading()
        }
    }

    override fun searchOrderFromBarCode(
        assetId: String,
        barCode: String,
        onResult: (index: Int) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            val result = qltsRepo.searchAssetFromBarCode(assetId, barCode)
            // A failed lookup or a null payload shows an error and leaves every asset unchanged.
            if (result.status != Status.SUCCESS || result.data == null) {
                showError("Không tồn tại mã barcode nào!")
                return@launch
            }
            val index = assetList.indexOfFirst { it.assetId == assetId }
            if (index <= -1) {
                return@launch
            }
            val asset = assetList[index]
            // A code already in the asset's scan list is ignored and onResult is not called, so
            // one code never counts twice.
            val isRepeat = asset.scanCodeList.any { it.code == result.data?.code }
            if (!isRepeat) {
                asset.scanCodeList.add(result.data!!)
                // The scanned code's isStateNew flag picks which counter grows by one, with a null
                // counter treated as 0.
                if (result.data?.isStateNew == true) {
                    asset.amountNew = (asset.amountNew ?: 0) + 1
                } else {
                    asset.amountOld = (asset.amountOld ?: 0) + 1
                }
                onResult.invoke(index)
            }
        }
    }

    override fun removeOrderAssetCode(assetId: String, code: String, onResult: (index: Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val index = assetList.indexOfFirst { it.assetId == assetId }
            if (index > -1) {
                val asset = assetList[index]
                // Unlike the other callbacks, onResult here receives the position inside the
                // asset's scanCodeList, not the asset's position in assetList.
                val indexCode = asset.scanCodeList.indexOfFirst { it.code == code }
                if (indexCode > -1) {
                    val assetCode = asset.scanCodeList[indexCode]
                    if (assetCode.isStateNew) {
                        // Undoes the increment made when this code was scanned, choosing the
                        // counter by the same isStateNew flag; a null counter stays null.
                        asset.amountNew = asset.amountNew?.minus(1)
                    } else {
                        asset.amountOld = asset.amountOld?.minus(1)
                    }
                    asset.scanCodeList.removeAt(indexCode)
                    onResult.invoke(indexCode)
                }
            }
        }
    }

    override fun updateAmountNew(assetId: String, newValue: Int, onResult: (Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val index = assetList.indexOfFirst { it.assetId == assetId }
            if (index > -1) {
                val asset = assetList[index]
                // Replaces the counter outright; scanCodeList is left as it is.
                asset.amountNew = newValue
                onResult.invoke(index)
            }
        }
    }

    override fun updateAmountOld(assetId: String, newValue: Int, onResult: (Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val index = assetList.indexOfFirst { it.assetId == assetId }
            if (index > -1) {
                val asset = assetList[index]
                asset.amountOld = newValue
                onResult.invoke(index)
            }
        }
    }

    override fun confirmAsset(onResult: (QltsOrder) -> Unit) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            // Keeps assets with some count and outstanding quantity, e.g. amount 5 with received 5
            // is dropped even when counts are set; a null counter passes the first test because
            // null != 0.
            val list = assetList.filter {
                (it.amountNew != 0 || it.amountOld != 0) && (it.amount ?: 0) > (it.received ?: 0)
            }
            // The early return skips the hideLoading at the end, so it is called here.
            if (list.isEmpty()) {
                showError("Vui lòng nhập số lượng tài sản xác nhận")
                hideLoading()
                return@launch
            }
            val orderQltsRequest = OrderQltsRequest().apply {
                // The qualified this is needed because inside apply the bare names orderId and
                // assetList would refer to the request's own properties.
                this.orderId = this@ConfirmQltsVM.orderId
                val assetQltsRequests = convertQltsOrderAssetToAssetQltsRequest(list)
                this.assetList = assetQltsRequests
            }
            val result = qltsRepo.confirmOrderQlts(orderQltsRequest)
            when (result.status) {
                Status.SUCCESS -> {
                    // A success with null data finishes without calling onResult.
                    result.data?.let { onResult.invoke(it) }
                }
                else -> {
                    showError(result.message ?: "")
                }
            }
            hideLoading()
        }
    }

    private fun convertQltsOrderAssetToAssetQltsRequest(data: List<QltsOrderAsset>): List<AssetQltsRequest> {
        // Each target parameter is filled by the default mapping except the two code lists, which
        // split scanCodeList by isStateNew into new and old groups and convert each group
        // separately.
        val mapper = object : GMapper<QltsOrderAsset, AssetQltsRequest>(QltsOrderAsset::class, AssetQltsRequest::class) {
            override fun argFor(param: KParameter, data: QltsOrderAsset): Any? {
                return when (param.name) {
                    "assetCodeNew" ->
                        convertQltsAssetCodeToAssetCodeDto(data.scanCodeList.filter { it.isStateNew })
                    "assetCodeOld" ->
                        convertQltsAssetCodeToAssetCodeDto(data.scanCodeList.filter { !it.isStateNew })
                    else ->
                        super.argFor(param, data)
                }
            }
        }
        return mapper.converter(data)
    }

    private fun convertQltsAssetCodeToAssetCodeDto(data: List<QltsAssetCode>): List<AssetCodeDto> {
        // Uses the default mapping with no overridden parameters.
        val mapper = GMapper(QltsAssetCode::class, AssetCodeDto::class)
        return mapper.converter(data)
    }
}
