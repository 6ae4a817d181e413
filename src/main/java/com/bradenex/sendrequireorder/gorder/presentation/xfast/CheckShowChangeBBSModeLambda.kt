/*
 * Compares a package's normal-transport weight with the maximum size weight. When the weight
 * breaks the limit and the service package type is not isXfastNoiDiem, it shows an error dialog
 * with an edit-weight choice and a BBS choice. The dialog's result picks the follow-up. A result
 * of 0 emits a change-product action for the delivery at position. A result of 1 emits a BBS
 * switch that carries every delivery in list as package drafts, then logs the button action.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context

import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.model.TypeBBS
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gorder.domain.isXfastNoiDiem
import com.bradenex.sendrequireorder.gorder.presentation.action.ActionGlobalCreateOrder
import com.bradenex.sendrequireorder.gorder.presentation.action.ActionGlobalCreateOrderType
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverOrderActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverOrderState
import com.bradenex.sendrequireorder.gorder.presentation.action.actionGlobalCreateOrderState
import com.bradenex.sendrequireorder.gorder.presentation.mapper.toPackageDraftModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.getValidTotalWeight
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.sizepopup.ProductUtils
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.utils.convertToInt
import com.bradenex.shoplogs.constant.ButtonConstant

internal class CheckShowChangeBBSModeLambda(
    private val context: Context,
    private val viewModel: GCreateXfastOrderViewModel,
    private val productModel: ProductServiceModel,
    private val position: Int,
    private val list: List<GOrderDeliver>
) {
    suspend operator fun invoke() {
        val maxSize = ProductUtils.getMaxSizeWeight(TransportOptionType.TYPE_NORMAL, context, viewModel.isOptionXFast())
        // The limit itself is allowed only when express weight is equalized or XFast is selected
        val needCheck = if (ConfigServiceProvider(context).isEqualExpressWeight() || viewModel.isOptionXFast()) {
            productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) > maxSize
        } else {
            productModel.getValidTotalWeight(TransportOptionType.TYPE_NORMAL) >= maxSize
        }
        // An isXfastNoiDiem service package never shows the dialog, whatever the weight.
        if (viewModel.servicePackageType.value.isXfastNoiDiem() || !needCheck) return
        // Uses the same comparison as needCheck, so the message shows the rule that actually
        // fired.
        val eq = if (ConfigServiceProvider(context).isEqualExpressWeight() || viewModel.isOptionXFast()) ">" else "≥"
        val msg = """
            Đơn hàng $eq $maxSize${"kg"} Shop vui lòng sử dụng dịch vụ ${"BBS"}""".trimIndent()
        val action = context.showErrorDialog(
            content = msg,
            titleLeft = "Sửa cân nặng",
            titleRight = "Chọn dịch vụ BBS"
        )
        // Any result other than 0 or 1 falls through to the empty else branch, and nothing is
        // emitted.
        when (action) {
            0 -> {
                // tryEmit returns without suspending and its Boolean result is ignored, while the
                // BBS branch uses the suspending emit.
                actionDeliverOrderState.tryEmit(
                    DeliverOrderAction(
                        context,
                        DeliverOrderActionType.CHANGE_PRODUCT,
                        position = position
                    )
                )
            }

            1 -> {
                actionGlobalCreateOrderState.emit(
                        ActionGlobalCreateOrder(
                        type = ActionGlobalCreateOrderType.SWITCH_BBS,
                        data = SessionBBSResponse().apply {
                            bbsType = TypeBBS.BBS_GHEP_TUYEN.id
                            // The pick address id is converted to Int here but is passed
                            // unconverted to toPackageDraftModel below.
                            pickAddressId = viewModel.getPickAddressId().convertToInt()
                            isPickForShop = viewModel.isPickForShop()
                            // Falls back to an empty list when the policy has no high-value
                            // images, so highValueUrl is never null.
                            highValueUrl = viewModel.policyState.value.imageHighValues
                                ?: arrayListOf()
                            // Every delivery in list becomes a package draft, not only the one at
                            // position.
                            packages = list.map {
                                it.toPackageDraftModel(
                                    viewModel.getPickAddressId(),
                                    viewModel.policyState.value
                                )
                            }.toMutableList()
                        }
                    )
                )
                // Logs the switch only after the BBS action has been emitted. The empty string and
                // the nulls fill the other log arguments.
                viewModel.setLogAction("", null, null, ButtonConstant.ACTION_SWITCH_BBS)
            }

            else -> {}
        }
    }
}
