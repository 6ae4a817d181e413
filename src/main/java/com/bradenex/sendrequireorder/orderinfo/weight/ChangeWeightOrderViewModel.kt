/*
 * Holds one package order being edited for weight, plus the picked weight and ship money, and
 * sends the change through the injected repository. setCurrentOrder must run first: it seeds
 * weightOrder and shipMoney from the order, and the update methods then overwrite them.
 * initArrWeight builds the weight choices from the order type. isChangeInfo compares the picked
 * weight with the order's own. sendRequest posts the parameters from createParams and reports the
 * outcome as a Boolean flow.
 */
package com.bradenex.sendrequireorder.orderinfo.weight

import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.utils.NumberUtils
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class ChangeWeightOrderViewModel @Inject constructor(private val repository: IRequestRepository) : BaseViewModel(), IChangeWeightLocal, IChangeWeightRemote {


    private var currentOrder: PackageModel? = null
    private var weightOrder:Double = 0.0
    private var shipMoney: Long = 0


    override fun getCurrentOrder(): PackageModel?{
        return currentOrder
    }

    override fun getShipMoney(): Long {
        return shipMoney
    }

    override fun getWeightOrder(): Double{
        return weightOrder
    }

    /**
     * The repository is called each time the flow is collected. Success with non-null data emits
     * true, and success with null data completes without emitting. Any other status emits false
     * and then shows the repository message, if there is one.
     */
    override fun sendRequest(): Flow<Boolean>  = flow{
        val params = createParams()
        val resource = repository.sendRequest(params)
        if(resource.status == Status.SUCCESS){
            if(resource.data != null){
                emit(true)
            }
            return@flow
        }else{
            emit(false)
            resource.message?.let {
                this@ChangeWeightOrderViewModel.showMessage(
                    it
                )
            }
        }
    }

    /**
     * With no current order the params are empty. Otherwise they carry the order's alias and id,
     * the fixed feedback type "43", and the picked weight rather than the stored one.
     */
    override fun createParams(): RequestParam {
        val params = RequestParam()
        currentOrder?.run {
            params.addParam("alias", this?.alias)
            params.addParam("feedback_type_id", "43")
            params.addParam("package_id", this?.id)
            params.addParam("weight", this@ChangeWeightOrderViewModel.weightOrder)
            // shop_id comes from the first log entry only and is left out when the logs are null
            // or empty.
            if(this?.logs != null && this.logs!!.isNotEmpty()){
                params.addParam("shop_id", this.logs!![0]?.shopId)
            }
        }
        return params
    }

    override fun isChangeInfo(): Boolean {
        // This is also true when no order is set or its weight is null, because null never equals
        // a Double.
        return weightOrder != currentOrder?.weight
    }

    override fun updateWeightOrder(value: Double) {
        weightOrder = value
    }

    override fun updateShipMoney(value: Long) {
        shipMoney = value
    }

    override fun setCurrentOrder(order: PackageModel) {
        this.currentOrder = order
        // A missing order weight starts the picked weight at 0.0.
        this.weightOrder = order.weight ?: 0.0
        try {
            var shipFee: Int
            var tryOnFee: Long = 0
            if (currentOrder != null) {
                if (currentOrder!!.shipFeeOnly != null) {
                    shipFee = currentOrder!!.shipFeeOnly!!.toInt()
                }
                if (currentOrder!!.fees != null) {
                    val fee = currentOrder!!.fees!!.firstOrNull { it!!.type == "try_on_fee"}
                    if (fee != null) {
                        tryOnFee = fee.amount ?: 0
                    }
                }
                // shipMoney falls back to 0 when the order has no shipMoneyOnly.
                if (currentOrder!!.shipMoneyOnly != null) {
                    shipMoney = currentOrder!!.shipMoneyOnly!!
                } else {
                    shipMoney = 0
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns an empty array when no order is set. Type 1 caps at 19.9, types 8 and 9 at 50, type
     * 4 at 500, and all others at 200.
     */
    override fun initArrWeight(): Array<String> {
        val list = ArrayList<String>()
        currentOrder?.let {
            var max = 0.0
            var i = 0.0
            max = when (it.typeId) {
                1 -> {
                    19.9
                }
                8, 9 -> {
                    50.0
                }
                4 -> {
                    500.0
                }
                else -> {
                    200.0
                }
            }
            i = 0.0
            // Step grows with the weight: 0.1 up to 20, 0.5 up to 100, then 1 (or 5 for type 4)
            while (i < max && i + CONSTANT_MIN_WEIGHT >= CONSTANT_MIN_WEIGHT) {
                var `in` = CONSTANT_MIN_WEIGHT
                when {
                    i <= 20 -> {
                        `in` = CONSTANT_MIN_WEIGHT
                    }
                    i <= 100 -> {
                        `in` = 0.5
                    }
                    else -> when (it.typeId) {
                        4 -> {
                            `in` = 5.0
                        }
                        else -> {`in` = 1.0}
                    }
                }
                // The step is added before the value is recorded, so starting from i = 0 the first
                // entry is 0.1. The last entry is the first value at or above the cap.
                i += `in`
                list.add(NumberUtils.format2Digit(i.toFloat()))
            }
        }
        return list.toTypedArray()
    }


    companion object {

        /**
         * This is both the smallest step and the step used up to a weight of 20.
         */
        private const val CONSTANT_MIN_WEIGHT = 0.1
    }
}
