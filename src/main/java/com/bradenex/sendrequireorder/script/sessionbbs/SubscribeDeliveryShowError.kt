/*
 * Reacts to one result of the point-error check, always collapsing every item first. With an index
 * and delivery it hides the keyboard, hides the cursor and shows any address error. With null it
 * emits an empty customer phone change for the action's position as a manual suggestion.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import android.widget.EditText
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

internal class SubscribeDeliveryShowError(
    private val viewModel: CreateScriptSessionBBSViewModel,
    private val state: BbsDeliverActionState,
) {
    suspend operator fun invoke(input: Pair<Int, OrderDelivery>?) {
        viewModel.collapseAll()
        if (input != null) {
            // The action's view must be an EditText, or this cast throws.
            val edt = state.view as EditText
            viewModel.sendEffect(CreateScriptSessionBbsContract.BbsEffect.HideKeyboard)
            edt.isCursorVisible = false
            val msgErr = input.second.customer.msgErrorAddress()
            // Null or empty messages mean the address is complete, so no error is shown.
            if (!msgErr.isNullOrEmpty()) {
                viewModel.showMessageError(
                    "Vui lòng nhập đầy đủ thông tin đơn hàng #${input.first + 1}:\n$msgErr"
                )
            }
        } else {
            actionEdtChangeState.tryEmit(
                BbsSessionEdtChangeState.OnChangeCustomerTel(
                    "",
                    state.position,
                    SuggestType.MANUAL
                )
            )
        }
    }
}
