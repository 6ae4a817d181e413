/*
 * Holds the state of a time-selection screen and turns the chosen date and time slot into a
 * request sent through the repository. A caller first stores the parent action, order string and
 * package through the setters. postRequest and getTimeSelectionList read those fields only when
 * their flows are collected. postRequest builds one RequestParam from the package, the action's
 * feedback type and the note, then adds date fields whose keys depend on the action type.
 * getTimeSelectionList fetches the date list once and keeps it in memory.
 */
package com.bradenex.sendrequireorder.timeselection

import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.DateParentModel
import com.bradenex.sendrequireorder.model.DateSelectionModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.TimeSelectionModel
import com.bradenex.shopbase.base.BaseViewModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class TimeSelectionViewModel @Inject constructor(private val repository: ITimeSelectionRepository) : BaseViewModel(), ITimeSelectionLocal, ITimeSelectionRemote {
    /**
     * Its type picks which date fields are posted, and its feedbackId goes with both requests. It
     * must be set with a non-null type before either flow is collected, or the !! throws
     * NullPointerException.
     */
    private var actionRequestModel: ActionRequestModel? = null
    /**
     * Never cleared here, so the cached list lasts as long as the view model.
     */
    private var dateSelectionList: Resource<DateParentModel>? = null
    private var mPackageModel: PackageModel? = null
    /**
     * Sent as pkg_order and stays empty until setOrder is called.
     */
    private var mOrder: String = ""

    override fun setParentAction(actionRequestModel: ActionRequestModel) {
        this.actionRequestModel = actionRequestModel
    }

    override fun getParentAction(): ActionRequestModel? = actionRequestModel

    override fun setOrder(order: String) {
        mOrder = order
    }

    override fun getOrder(): String = mOrder

    override fun setPackageModel(packageModel: PackageModel) {
        mPackageModel = packageModel
    }

    override fun getPackageModel(): PackageModel? = mPackageModel

    /**
     * The flow is cold: nothing is built or sent until it is collected, and each collection sends
     * a new request.
     */
    override fun postRequest(date: DateSelectionModel?, time: TimeSelectionModel?, note: String?): Flow<Resource<Boolean>> = flow {
        setLoading(true)
        val requestParam = RequestParam()
        requestParam.addParam("alias", mPackageModel?.alias)
        requestParam.addParam("feedback_type_id", actionRequestModel?.type?.feedbackId!!)
        requestParam.addParam("package_id", mPackageModel?.id)
        requestParam.addParam("shop_id", mPackageModel?.shopId)
        requestParam.addParam("content", note)
        // Added for every type when the slot has an id; the tmp_id branches below remove it again.
        time?.slotId?.also { requestParam.addParam("slot_id", it) }
        when (actionRequestModel?.type) {
            ActionRequestType.TYPE_URGING -> {
                if (date?.tmpId.isNullOrEmpty()) {
                    // The slot's start wins; if start is null or empty, for example "", the date
                    // value is sent instead.
                    val time2 = if (time?.start.isNullOrEmpty()) date?.date else time?.start
                    requestParam.addParam("date_to_delay_pick", time2)
                } else {
                    requestParam.addParam("tmp_id", date?.tmpId)
                    // A date with a tmpId carries its own start time, so no slot id is sent and
                    // the value is the date and startTime joined by one space.
                    requestParam.removeParam("slot_id",false)
                    requestParam.addParam("date_to_delay_pick", "${date?.date} ${date?.startTime}")
                }
            }

            ActionRequestType.TYPE_URGING_DELIVERY -> {
                // postStringDateIfNoChildTime is used only when the slot has no start.
                val time2 = if (time?.start.isNullOrEmpty()) date?.postStringDateIfNoChildTime else time?.start
                requestParam.addParam("date_to_delay_deliver", time2)
            }
            ActionRequestType.TYPE_APPOINTMENT -> {
                if (date?.tmpId.isNullOrEmpty()) {
                    // pick_date takes time.start as it is, even when null, while
                    // date_to_delay_pick falls back to the date.
                    requestParam.addParam("pick_date", time?.start)
                    val time2 = if (time?.start.isNullOrEmpty()) date?.date else time?.start
                    requestParam.addParam("date_to_delay_pick", time2)
                } else {
                    requestParam.addParam("tmp_id", date?.tmpId)
                    requestParam.removeParam("slot_id",false)
                    requestParam.addParam("pick_date", "${date?.date} ${date?.startTime}")
                    requestParam.addParam("date_to_delay_pick", "${date?.date} ${date?.startTime}")
                }
                // The shift is sent in both branches above.
                requestParam.addParam("pick_shift", date?.shift)
            }
            ActionRequestType.TYPE_APPOINTMENT_DELIVERY -> {
                // The apply receiver is unused, so the block always runs; the return case below
                // differs only in its key names.
                time?.start.apply {
                    val time2 = if (time?.start.isNullOrEmpty()) date?.postStringDateIfNoChildTime else time?.start
                    requestParam.addParam("delivery_date", time2)
                    requestParam.addParam("delivery_shift", date?.shift)
                }
            }
            ActionRequestType.TYPE_APPOINTMENT_RETURN -> {
                time?.start.apply {
                    val time2 = if (time?.start.isNullOrEmpty()) date?.postStringDateIfNoChildTime else time?.start
                    requestParam.addParam("return_date", time2)
                    requestParam.addParam("return_shift", date?.shift)
                }
            }
            else -> {}
        }
        val rs = repository.postRequest(requestParam)
        // Loading is switched off only after the repository result has been emitted.
        emit(rs)
        setLoading(false)
    }

    override fun getTimeSelectionList(): Flow<Resource<DateParentModel>> = flow {
        // The list is loaded once and served from the cache afterwards
        if (dateSelectionList != null) {
            emit(dateSelectionList!!)
        } else {
            val requestParam = RequestParam()
            requestParam.addParam("pkg_order", mOrder)
            requestParam.addParam("feedback_type_id", actionRequestModel?.type?.feedbackId!!)
            val rs = repository.getTimeSelectionList(requestParam)
            // The first result is cached as returned, so later collections re-emit it without
            // reading mOrder again.
            dateSelectionList = rs
            emit(dateSelectionList!!)
        }
    }
}
