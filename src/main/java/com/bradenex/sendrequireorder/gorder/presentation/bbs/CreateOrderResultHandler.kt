/*
 * Reacts to one batch of order-creation results for the deliveries in listDelivery. Results are
 * split by status, and deliveries are matched to SUCCESS results by uId. On partial failure, an
 * error dialog leads to one of three outcomes, depending on isTypeNC: the failed deliveries are
 * passed downstream for another attempt, the view model's list is narrowed, or the activity is
 * closed. On full success the draft is deleted, and then either a result effect is sent or a
 * success dialog is shown.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.GOrderPickup
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlin.jvm.internal.Ref

internal class CreateOrderResultHandler(
    private val viewModel: GCreateBbsOrderViewModel,
    private val listDelivery: Ref.ObjectRef<List<GOrderDeliver>>,
    private val activity: FragmentActivity,
    private val pickup: GOrderPickup
) {
    suspend fun handle(
        `$this$transformLatest`: FlowCollector<Triple<List<GOrderDeliver>, GOrderPickup, SessionBBSResponse?>>,
        pair: Pair<SessionBBSResponse?, List<ResultPackageModel>?>
    ) {
        pair.apply {
            val success = second.orEmpty().filter { it.status == ResultPackageModel.STATUS.SUCCESS }
            val fail: List<ResultPackageModel> =
                second.orEmpty().filter { it.status == ResultPackageModel.STATUS.FAIL }
            // Failed deliveries are those that no SUCCESS result matches by uId.
            val listDataFail = listDelivery.element.filter { delivery -> success.none { it.uId == delivery.uId } }
            // Only counts are compared. With 3 deliveries and 2 SUCCESS results, the error branch
            // runs. A null result list counts as empty, so this branch is taken unless there are
            // no deliveries.
            if (success.size != listDelivery.element.size) {
                if (viewModel.isTypeNC()) {
                    val message = viewModel.getListMessageError(fail)
                    // 0: "Tiếp tục" (retry the failed deliveries), otherwise close
                    if (activity.showErrorDialog(
                        content = message.toString(),
                        titleLeft = "Tiếp tục",
                        titleRight =  "Đóng"
                    ) == 0) {
                        // The failed subset, the same pickup and the session from this result go
                        // downstream as the input for another creation attempt.
                        `$this$transformLatest`.emit(
                            Triple(
                                listDataFail,
                                pickup,
                                first
                            )
                        )
                    } else {
                        activity.finish()
                    }
                } else {
                    val message = viewModel.getListMessageErrorGC(
                        fail,
                        success,
                        listDelivery.element.size
                    )
                    // 0: "Đóng" (close), otherwise keep only the failed deliveries
                    if (activity.showErrorDialog(
                        content = message.toString(),
                        titleLeft = "Đóng",
                        titleRight = "Tiếp tục"
                    ) == 0) {
                        activity.finish()
                    } else {
                        // The list is narrowed before updateStateGC is launched; launchIn returns
                        // at once, so handle does not wait for that update.
                        viewModel.updateListDelivery(
                            listDataFail
                        )
                        viewModel.updateStateGC()
                            .launchIn(viewModel.getViewModelScopeExceptionHandler())
                    }
                }

            } else {
                // The draft is deleted only when a draft id exists, and the deletion runs in the
                // background while the code below continues.
                viewModel.mPkgDTO?.idDraft?.let {
                    viewModel.deleteOrder(it.toString())
                        .launchIn(viewModel.getViewModelScopeExceptionHandler())
                }
                if (!viewModel.isTypeNC()) {
                    // A missing order code or package id becomes an empty string, so both lists
                    // keep the same length and order as success.
                    val listOrderCode = success.map { it.order ?: "" }
                    val listTracking = success.map { it.packageId ?: "" }
                    viewModel.sendEffect(
                        GCreateBbsOrderContract.BbsEffect.ShowAfterCreateOrder(
                            listOrderCode,
                            listTracking
                        )
                    )
                } else
                // Show dialog day don
                {
                    val message = activity.getString(R.string.message_day_don_bbs_nc)
                    if (activity.showSuccessDialog(
                        content = message
                    ) == 1) {
                        activity.finish()
                    }
                }
            }
        }
    }
}
