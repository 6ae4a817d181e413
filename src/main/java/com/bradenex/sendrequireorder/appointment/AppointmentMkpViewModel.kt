/*
 * Builds and sends appointment and urging requests for one package, returning cold flows that do
 * nothing until the screen collects them. The caller must first store the package and the parent
 * action through the setters, because both send methods read those fields, with non-null
 * assertions on the per-package path. The action type picks the parameter set, per-package keys or
 * SOS session keys, and the repository endpoint, postSOSRequest or sendRequest. Each flow raises
 * the loading flag, emits one pair of success flag and message, then clears the flag.
 */
package com.bradenex.sendrequireorder.appointment

import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class AppointmentMkpViewModel @Inject constructor(
    val repository: IRequestRepository
) : BaseViewModel(),
    IAppointmentMkpLocal {

    /**
     * Set by setParentAction; its type drives the parameter keys, the date and shift keys and the
     * endpoint in both send methods.
     */
    private var actionRequestModel: ActionRequestModel? = null
    private var mPackageModel: PackageModel? = null

    override fun setParentAction(actionRequestModel: ActionRequestModel) {
        this.actionRequestModel = actionRequestModel
    }

    override fun getParentAction(): ActionRequestModel? {
        return actionRequestModel
    }

    override fun setPackageModel(packageModel: PackageModel) {
        mPackageModel = packageModel
    }

    override fun getPackageModel(): PackageModel? {
        return mPackageModel
    }

    override fun sendRequestAppointment(
        note: String,
        date: String,
        shift: String
    ): Flow<Pair<Boolean, String>> {
        // Example: type TYPE_APPOINTMENT_RETURN_SOS sends session_id, type, an empty packages
        // list, feedback[content], feedback[return_date] and feedback[return_shift] through
        // postSOSRequest.
        return flow {
            loading.value = true
            val param = RequestParam()
            // Any type other than the two appointment SOS types, including a null parent action,
            // takes the per-package branch, which throws NullPointerException unless both the
            // package and a parent action with a non-null type were set.
            if (actionRequestModel?.type != ActionRequestType.TYPE_APPOINTMENT_GET_SOS && actionRequestModel?.type != ActionRequestType.TYPE_APPOINTMENT_RETURN_SOS) {
                param.addParam("alias", mPackageModel!!.alias)
                param.addParam("feedback_type_id", actionRequestModel!!.type!!.feedbackId)
                param.addParam("package_id", mPackageModel!!.id)
                param.addParam("shop_id", mPackageModel!!.shopId)
                param.addParam("content", note)
            } else {
                param.addParam("session_id", mPackageModel!!.sessionId)
                // The SOS branch accepts a null type and sends 0 as the type id.
                param.addParam("type", actionRequestModel?.type?.feedbackId ?: 0)
                param.addParam("packages", arrayListOf<String>())
                param.addParam("feedback[content]", note)
            }
            // Date and shift keys depend on the kind of appointment
            when (actionRequestModel?.type) {
                // SOS types nest their date and shift under feedback[...], like feedback[content]
                // above; the other types use flat keys.
                ActionRequestType.TYPE_APPOINTMENT_GET_SOS -> {
                    param.addParam("feedback[pick_date]", date)
                    param.addParam("feedback[pick_shift]", shift)
                }
                ActionRequestType.TYPE_APPOINTMENT_RETURN_SOS -> {
                    param.addParam("feedback[return_date]", date)
                    param.addParam("feedback[return_shift]", shift)
                }
                ActionRequestType.TYPE_APPOINTMENT -> {
                    param.addParam("pick_shift", shift)
                    param.addParam("pick_date", date)
                }
                ActionRequestType.TYPE_APPOINTMENT_DELIVERY -> {
                    param.addParam("delivery_shift", shift)
                    param.addParam("delivery_date", date)
                }
                ActionRequestType.TYPE_APPOINTMENT_RETURN -> {
                    param.addParam("return_date", date)
                    param.addParam("return_shift", shift)
                }
                else -> {
                }
            }
            // Types outside the five listed add no date or shift but are still sent.
            loading.value = true
            // SOS requests go to their own endpoint
            val result = if (actionRequestModel?.type == ActionRequestType.TYPE_APPOINTMENT_GET_SOS || actionRequestModel?.type == ActionRequestType.TYPE_APPOINTMENT_RETURN_SOS) {
                repository.postSOSRequest(param)
            } else {
                repository.sendRequest(param)
            }
            // Success emits true with the server message or a default success text; any other
            // status emits false with the message or a default error text.
            if (result.status == Status.SUCCESS) {
                emit(Pair(true, result.message ?: "Thành công"))
            } else {
                // Error code and message default to 0 and an empty string before being passed to
                // processError.
                processError(result.code ?: 0, result.message ?: "", true)
                emit(Pair(false, result.message ?: "Lỗi"))
            }
            // Runs only after the single emit returns, so the flag clears once the collector has
            // handled the result.
            loading.value = false
            loading.value = false
        }
    }

    override fun sendRequestUrging(note: String): Flow<Pair<Boolean, String>> {
        return flow {
            loading.value = true
            val param = RequestParam()
            // Same parameter split as sendRequestAppointment, but keyed on the two urging SOS
            // types and without any date or shift.
            if (actionRequestModel?.type != ActionRequestType.TYPE_URGING_RETURN_SOS && actionRequestModel?.type != ActionRequestType.TYPE_URGING_GET_SOS) {
                param.addParam("alias", mPackageModel!!.alias)
                param.addParam("feedback_type_id", actionRequestModel!!.type!!.feedbackId)
                param.addParam("package_id", mPackageModel!!.id)
                param.addParam("shop_id", mPackageModel!!.shopId)
                param.addParam("content", note)
            } else {
                param.addParam("session_id", mPackageModel!!.sessionId)
                param.addParam("type", actionRequestModel?.type?.feedbackId ?: 0)
                param.addParam("packages", arrayListOf<String>())
                param.addParam("feedback[content]", note)
            }
            loading.value = true
            // The two urging SOS types go to postSOSRequest and all others to sendRequest, so the
            // endpoint matches the parameter set built above.
            val result = if (actionRequestModel?.type == ActionRequestType.TYPE_URGING_GET_SOS || actionRequestModel?.type == ActionRequestType.TYPE_URGING_RETURN_SOS) {
                repository.postSOSRequest(param)
            } else {
                repository.sendRequest(param)
            }
            if (result.status == Status.SUCCESS) {
                emit(Pair(true, result.message ?: "Thành công"))
            } else {
                processError(result.code ?: 0, result.message ?: "", true)
                emit(Pair(false, result.message ?: "Lỗi"))
            }
            loading.value = false
            loading.value = false
        }
    }
}
