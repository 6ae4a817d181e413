/*
 * Keeps an editable money summary for one package and submits it as a change request.
 * setCurrentOrder must run first. It stores the package, sets its transport type and sums every
 * fee except not_delivered_fee into extraFee. It then seeds freeship, pick money and value through
 * updateMoneyOrder and starts loading pick addresses. Each later updateMoneyOrder call recomputes
 * shipMoney and totalMoney. createParams turns the package and moneyOrder into request fields, and
 * sendRequest posts them through the repository.
 */
package com.bradenex.sendrequireorder.orderinfo.money

import android.content.Context

import com.bradenex.orderprocess.neworderv3.fragment.CreateNewOrderV3Interacter
import com.bradenex.orderprocess.`object`.Hub
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.model.MoneyOrder
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel

import dagger.hilt.android.qualifiers.ApplicationContext

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.CallbackObj
import gchat.ghtk.gservice.service.v2.Status

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class ChangeMoneyOrderViewModel @Inject constructor(
    private val repository: IRequestRepository,
    @ApplicationContext private val context: Context
) :
    BaseViewModel(), IMoneyChangeLocal, IMoneyChangeRemote {


    /**
     * Null until setCurrentOrder runs; the calculations, createParams, isChangeInfo and
     * isGiaoVeShop fall back to defaults while it is null.
     */
    override var currentOrder: PackageModel? = null
        private set
    /**
     * Working copy edited by the screen and seeded from the package in setCurrentOrder.
     */
    private var moneyOrder = MoneyOrder()
    /**
     * Filled asynchronously by getListAddressData and read by getCurrentHubType.
     */
    var listPickAddress = mutableListOf<Hub>()
    override fun getMoneyOrderData(): MoneyOrder {
        return moneyOrder
    }

    /**
     * Cold flow, so the repository call runs on collection; a failure emits false and shows the
     * server message.
     */
    override fun sendRequest() = flow {
        val result = repository.sendRequest(createParams())
        if (result.status == Status.SUCCESS) {
            result.data?.let {
                emit(true)
            }
        } else {
            emit(false)
            result.message?.let {
                this@ChangeMoneyOrderViewModel.showMessage(it)
            }
        }

    }

    /**
     * With no current order the returned RequestParam carries no fields.
     */
    override fun createParams(): RequestParam {
        val param = RequestParam()
        currentOrder?.let {
            param.addParam("alias", it.alias)
            param.addParam("feedback_type_id", "9")
            param.addParam("package_id", it.id)
            param.addParam("pick_money", moneyOrder.pickMoney)
            param.addParam("is_freeship", if (moneyOrder.isFreeShip) 1 else 0)
            param.addParam("value", moneyOrder.packageValue)
            param.addParam("content", moneyOrder.note)
            // shop_id is taken from the first log entry and is added only when logs exist.
            if (!it.logs.isNullOrEmpty()) {
                param.addParam("shop_id", it.logs!![0]?.shopId)
            }
        }
        return param
    }

    override fun setCurrentOrder(order: PackageModel) {
        currentOrder = order
        order?.apply {
            transportType = when (typeId) {
                4 -> {
                    TransportOptionType.TYPE_BBS
                }
                6 -> {
                    TransportOptionType.TYPE_ONLY_PICK_MONEY
                }
                else -> {
                    TransportOptionType.TYPE_NORMAL
                }
            }
        }
        // Example: fees of 5000 try_on_fee and 3000 not_delivered_fee give extraFee 5000; it is
        // set before updateMoneyOrder so the total includes it.
        var extraFee = 0L
        order.fees?.let {
            it.forEach { fee ->
                extraFee += if (fee.type != NOT_DELIVERED_FEE) fee.amount else 0L
            }
        }
        moneyOrder.extraFee = extraFee
        // isGiaoVeShop reads currentOrder, which is assigned above; when it is true, pick money
        // starts at 0 instead of pickMoneyOnly.
        updateMoneyOrder(
            order.isFreeship,
            if (isGiaoVeShop()) 0L else order.pickMoneyOnly,
            order.value
        )
        // Does not wait; listPickAddress changes later in the callback.
        getListAddressData()
    }

    /**
     * **get list pick address from API New Order**
     */
    override fun getListAddressData() {
        CreateNewOrderV3Interacter
            .newInstance(context)
            .getListPickAddress(RequestParam(), object : CallbackObj<List<Hub>>() {
                // Replaces the list only on a non-null result; errors leave it as it was.
                override fun onSuccess(result: List<Hub>?) {
                    result?.apply {
                        listPickAddress.apply {
                            this.clear()
                            this.addAll(result)
                        }
                    }
                }

                override fun onError(msg: String?) {

                }
            })
    }

    /**
     * Only freeship, pickMoney and value are compared, so a changed note alone returns false; with
     * no current order it returns true.
     */
    override fun isChangeInfo(): Boolean {
        var result = true
        currentOrder?.let {
            if (moneyOrder.isFreeShip == it.isFreeship && moneyOrder.pickMoney == it.pickMoney && moneyOrder.packageValue == it.value) {
                result = false
            }
        }

        return result
    }

    /**
     * Null arguments keep the existing field, so callers pass only what changed.
     */
    fun updateMoneyOrder(
        isFreeShip: Boolean? = null,
        pickMoney: Long? = null,
        packageValue: Long? = null,
        note: String? = null
    ) {
        isFreeShip?.let {
            moneyOrder.isFreeShip = it
        }
        pickMoney?.let {
            moneyOrder.pickMoney = it
        }
        packageValue?.let {
            moneyOrder.packageValue = it
        }
        note?.let {
            moneyOrder.note = it
        }
        moneyOrder.shipMoney = calculateShipMoney()
        moneyOrder.totalMoney = calculateTotalMoney()
    }

    override fun calculateShipMoney(): Long {
        var shipMoney = 0L
        currentOrder?.let {
            shipMoney = it.shipMoneyOnly ?: 0L
        }
        return shipMoney
    }

    /**
     * Freeship makes the total just pickMoney; otherwise ship + pickMoney + extraFee, e.g. 20000 +
     * 100000 + 5000 = 125000.
     */
    override fun calculateTotalMoney(): Long {
        var total = calculateShipMoney()
        total = if (moneyOrder.isFreeShip)
            moneyOrder.pickMoney
        else total + (moneyOrder.pickMoney + moneyOrder.extraFee)
        return total
    }

    override fun isGiaoVeShop(): Boolean {
        var result = false
        currentOrder?.let {
            if (!it.tags.isNullOrEmpty() && it.tags?.contains(8) == true) {
                result = true
            }
        }
        return result
    }

    /**
     * Returns an empty string when no hub_code matches the package's pickAddressId or the match
     * has no hub_type.
     */
    fun getCurrentHubType(): String {
        return listPickAddress.firstOrNull {
            it.hub_code != null && it.hub_code == currentOrder?.pickAddressId
        }?.hub_type ?: ""
    }

    companion object {
        const val TRY_ON_FEE: String = "try_on_fee"
        const val NOT_DELIVERED_FEE: String = "not_delivered_fee"
    }




}
