package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastDelivery
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.gpackage.data.model.PolicyModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.utils.appendData
import com.bradenex.shopbase.base.mm.presentation.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

class XfastCreateOrderViewModel : BaseViewModel(), IXfastLocal, IXfastRemote {
    private val _xfastPolicyState: MutableStateFlow<PolicyModel>
    private val xfastPolicyState: StateFlow<PolicyModel>

    val xfastPickupState: StateFlow<XfastPickup>
    val xfastDeliveryState: StateFlow<List<XfastDelivery>>
    private var isUserTickNongSan = false

    // Emits the index and delivery of the first receiver without a valid full address, or null when all are valid
    override fun checkPointError(): Flow<Pair<Int, OrderDelivery>?> = flow {
        xfastDeliveryState.value.forEachIndexed { index, xfastDelivery ->
            if (!xfastDelivery.orderDelivery.customer.isValidFullAddress()) {
                emit(Pair(index, xfastDelivery.orderDelivery))
                // Stops at the first invalid receiver, so the flow emits exactly one value.
                return@flow
            }
        }
        emit(null)
    }

    private fun checkAutoTickTagNongSan(prodSelected: List<ProductModel>) {
        var isCheck = false

        prodSelected.forEach { product ->
            product.tags?.forEach {
                // A product tag "5800" turns on policy tag 7, checked across all selected
                // products.
                if (it.id == "5800") {
                    isCheck = true
                }
            }
        }

        val policy = _xfastPolicyState.value
        val mapPolicyTag = policy.tags.toMutableList()
        // This is an index, and -1 means tag 7 is absent. Adding only when absent keeps the tag
        // from being duplicated.
        val isExitTagId = mapPolicyTag.indexOf(7)
        if (isCheck) {
            if (isExitTagId == -1) {
                mapPolicyTag.add(7)
                _xfastPolicyState.value = xfastPolicyState.value.copy(tags = mapPolicyTag)
            }
        } else {
            // Chỉ xóa đi những sản phẩm bị tick tự động
            if (isExitTagId != -1 && !isUserTickNongSan) {
                mapPolicyTag.removeAt(isExitTagId)
                _xfastPolicyState.value = xfastPolicyState.value.copy(tags = mapPolicyTag)
            }
        }
    }

    override fun setDataImage(images: ArrayList<String>) {

        val policy = _xfastPolicyState.value
        // Images are stored only when package policy v3 is enabled. Otherwise they are dropped.
        if (SharedPrefOrder.isEnablePackagePolicyV3()) {
            _xfastPolicyState.value = policy.copy(images = images)
        }
    }

    override fun collapseAll() {
        val listTempValue = xfastDeliveryState.value.toMutableList()
        for (index in listTempValue.indices) {
            val xfastDelivery = listTempValue[index]
            val temp = xfastDelivery.orderDelivery.copy(isExpand = false)
            listTempValue[index] = xfastDelivery.copy(orderDelivery = temp)
        }
        updateListDelivery(listTempValue)
    }

    @ExperimentalCoroutinesApi
    fun actionFlowCreateOrder(activity: FragmentActivity) {
        // Snapshots the receivers and pickup before any async work, so later edits do not change
        // the orders being sent.
        val listTempValue = xfastDeliveryState.value.toMutableList()
        val xfastPickupValue = xfastPickupState.value

        checkConditionCreateOrder()
            .onStart { showLoading(true) }
            .onEach {
                if (!it.first) {
                    showMessageError(it.second)
                }
            }
            .filter { it.first }
            .flatMapLatest {
                createOrderWithList(listTempValue, xfastPickupValue)
            }
            .transformLatest {
                emitAll(appShopAddValidOrderListFlow(it, listTempValue, activity, xfastPickupValue))
            }.onCompletion { showLoading(false) }
            .filterNotNull()
            .flatMapLatest {
                copyOrderToShop(it.first, it.second)
            }.onEach {
                activity.finish()
            }
            .catch {
                it.printStackTrace()
                Toast.makeText(activity, it.message, Toast.LENGTH_SHORT).show()
            }.launchIn(viewModelScopeExceptionHandler)
    }

    private fun getListMessageError(list: List<ResultPackageModel>): StringBuilder {
        val stringMessageError = StringBuilder()
        stringMessageError.append("Gặp lỗi khi đăng đơn hàng đến khách hàng có SĐT:\n")
        list.forEach {
            // Each failed receiver adds one line, "- tel: message".
            stringMessageError.append("- " + it.tel + ": " + it.message)
            stringMessageError.append("\n")
        }
        stringMessageError.append("Bạn có muốn tiếp tục không?")
        return stringMessageError
    }

    private fun checkConditionCreateOrder(): Flow<Pair<Boolean, String>> = flow {
        val stringMessageError = StringBuilder()
        stringMessageError.appendData(xfastPickupState.value.isValidate())
        // Only the first invalid receiver is reported, even when several are invalid.
        val orderDelivery = xfastDeliveryState.value.find { it.orderDelivery.isValidate().isNotEmpty() }
        orderDelivery?.let {
            val index =
                xfastDeliveryState.value.indexOf(it) + 1
            stringMessageError.appendData("Người nhận #$index:")
            stringMessageError.appendData(it.orderDelivery.isValidate())
        }

        // The result is (true, "") when pickup and all receivers are valid, otherwise (false,
        // message).
        emit(Pair(stringMessageError.toString().isEmpty(), stringMessageError.toString()))
    }

    @ExperimentalCoroutinesApi
    private fun createOrderWithList(
        listDelivery: List<XfastDelivery>,
        xfastPickup: XfastPickup
    ): Flow<List<ResultPackageModel>> {
        val appShopResponseList = mutableListOf<ResultPackageModel>()

        return listDelivery.asFlow()
            .transform { xfastDelivery ->
                emit(convertXfastToCreateOrderAppShopV2(xfastDelivery, ArrayList(listOf(xfastPickup))))
            }.flatMapMerge { request ->
                createOrderAppShop(request)
            }.onEach { result ->
                result.getOrNull()?.let {
                    // A non-zero error code is kept with an empty order code, so failed receivers
                    // still count towards the completion check.
                    if (it.errorCode != 0) {
                        appShopResponseList.add(
                            ResultPackageModel(
                                it.clientId,
                                it.errorCode,
                                it.message,
                                it.tel,
                                "",
                                it.clientOrderCode,
                            )
                        )
                    } else if (!it.orderCode.isNullOrEmpty()) {
                        appShopResponseList.add(
                            ResultPackageModel(
                                it.clientId,
                                it.errorCode,
                                it.message,
                                it.tel,
                                it.orderCode,
                                it.clientOrderCode,
                            )
                        )
                    }
                }
            }.transform {
                emit(appShopResponseList)
            }.filter { responseList ->
                listDelivery.size == responseList.size
            }.flatMapLatest { responseList ->
                flow {
                    emit(responseList)
                }
            }
    }

}
