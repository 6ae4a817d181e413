/*
 * Holds the edited customer name, phone and note for one order and turns them into a change
 * request sent through the injected repository. Callers first call setCurrentOrder to seed name
 * and phone from the order, then push edits through the update methods, and finally collect
 * sendRequest, which builds its parameters with createParams.
 */
package com.bradenex.sendrequireorder.orderinfo.phone

import dagger.hilt.android.lifecycle.HiltViewModel
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class ChangePhoneOrderViewModel @Inject constructor(
    private val repository: IRequestRepository
) : BaseViewModel(),
    IChangePhoneRemote,
    IChangePhoneLocal {

    private var currentOrder: PackageModel? = null
    private var customerPhone: String = ""
    private var customerName: String = ""
    private var note: String = ""

    /**
     * This is a cold flow, so parameter building and the repository call run only when it is
     * collected. A non-success status emits false and then shows the response message if there is
     * one.
     */
    override fun sendRequest(): Flow<Boolean> = flow {
        val param = createParams()
        val response = repository.sendRequest(param)
        if (response.status == Status.SUCCESS) {
            // A successful response without data emits nothing
            if (response.data != null) {
                emit(true)
            }
        } else {
            emit(false)
            response.message?.let(::showMessage)
        }
    }

    /**
     * If setCurrentOrder was never called, this returns an empty RequestParam, because every key
     * is added only inside the order block.
     */
    override fun createParams(): RequestParam {
        val params = RequestParam()
        currentOrder?.let { packageModel ->
            params.addParam("alias", packageModel.alias)
            params.addParam("feedback_type_id", "12")
            params.addParam("package_id", packageModel.id)
            params.addParam("customer_fullname", customerName)
            params.addParam("customer_tel", customerPhone)
            params.addParam("content", note)
            // The shop id comes from the first log entry only, and the key is left out when there
            // are no logs.
            if (!packageModel.logs.isNullOrEmpty()) {
                params.addParam("shop_id", packageModel.logs?.get(0)?.shopId)
            }
        }

        return params
    }

    override fun getCurrentOrder(): PackageModel? = currentOrder

    /**
     * The note is not compared here. Right after setCurrentOrder with a null customerTel, the
     * phone is "", and "" != null, so this already returns true.
     */
    override fun isChangeInfo(): Boolean =
        customerName != currentOrder?.customerFullname ||
                customerPhone != currentOrder?.customerTel

    fun isValidPhone(): Boolean {
        return Utils.isValidPhoneNumber(customerPhone)
    }

    override fun updateCustomerPhone(customerPhone: String) {
        this.customerPhone = customerPhone
    }

    override fun updateCustomerName(customerName: String) {
        this.customerName = customerName
    }

    override fun updateNote(note: String) {
        this.note = note
    }

    /**
     * A null name or phone on the order becomes an empty string. The note keeps whatever value it
     * had before.
     */
    override fun setCurrentOrder(order: PackageModel) {
        this.currentOrder = order
        customerPhone = order.customerTel.orEmpty()
        customerName = order.customerFullname ?: ""
    }
}
