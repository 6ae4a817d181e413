/*
 * Backs a cancel-order screen: it holds the package given to setPackage, loads the cancel-reason
 * list from the repository once and caches it, and sends a cancel request for whichever reason is
 * marked selected. setPackage must run before confirm, which reads the package's alias, id and
 * shop id. getListReason emits the cached list itself, so selection changes made to its items are
 * what confirm later sees.
 */
package com.bradenex.sendrequireorder.cancelorder

import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CancelOrderViewModel @Inject constructor(
    private val repository: IRequestRepository
) : BaseViewModel(), ICancelOrder {

    private var packageInfo: PackageModel? = null
    /**
     * Cache shared by both flows; once filled, getListReason re-emits it without a repository
     * call.
     */
    private val datas = mutableListOf<ReasonCancelOrderModel>()

    override fun setPackage(pkg: PackageModel) {
        this.packageInfo = pkg
    }

    override fun getListReason(): Flow<MutableList<ReasonCancelOrderModel>> = flow {
        if (datas.isNotEmpty()) {
            emit(datas)
        } else {
            // The id-0 add-item row is added before the fetch and is removed again when the fetch
            // fails, so a later call fetches again.
            datas.add(ReasonCancelOrderModel(0, "", ReasonCancelOrderModel.TYPE_ADD_ITEM))
            val query = repository.getListReasonCancelOrder()
            if (query.status == Status.SUCCESS) {
                // Fetched reasons are inserted from index 0, so the add-item row stays last; for
                // example, three fetched reasons put it at index 3.
                datas.addAll(0, query.data!!)
                emit(datas)
            } else {
                datas.clear()
                processError(query.code ?: 0, query.message ?: "", true, true)
            }
        }
    }

    override fun confirm(): Flow<Boolean> = flow {
        // Only the first selected row counts if several are marked.
        val selected = datas.firstOrNull { it.actionType == ReasonCancelOrderModel.TYPE_SELECTED }
        when {
            selected == null -> {
                processError(0, "Vui lòng chọn lý do hủy đơn để xác nhân yêu cầu.", true, false)
            }
            else -> {
                val param = RequestParam().apply {
                    addParam("alias", packageInfo!!.alias)
                    addParam("feedback_type_id", "10")
                    addParam("package_id", packageInfo!!.id)
                    addParam("shop_id", packageInfo!!.shopId)
                    // A positive id means a fetched reason, sent by id; the id-0 add-item row
                    // sends its name as a free-text reason instead.
                    if (selected.id > 0) {
                        addParam("reason_cancel_ids", listOf("${selected.id}"))
                    } else {
                        addParam("reason", selected.name)
                    }
                }
                setLoading(true)
                val query = repository.sendRequest(param)
                when (query.status) {
                    Status.SUCCESS -> {
                        emit(true)
                    }
                    else -> processError(query.code ?: 0, query.message ?: "", true, false)
                }
                setLoading(false)
            }
        }
    }
}
