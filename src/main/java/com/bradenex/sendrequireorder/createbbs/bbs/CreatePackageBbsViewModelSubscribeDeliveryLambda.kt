/*
 * Handles a delivery selection given as an index and delivery pair, or null when there is none.
 * Each call first runs collapseAll; null clears the customer phone field, while a pair hides the
 * keyboard and cursor and may show an address error.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.widget.EditText
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsDeliverActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.action.SuggestType
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionEdtChangeState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery

internal class CreatePackageBbsViewModelSubscribeDeliveryLambda(
    private val model: CreatePackageBbsViewModel,
    private val state: BbsDeliverActionState
) {
    suspend operator fun invoke(pair: Pair<Int, OrderDelivery>?) {
        model.collapseAll()
        if (pair == null) actionEdtChangeState.tryEmit(BbsSessionEdtChangeState.OnChangeCustomerTel("", state.position, SuggestType.MANUAL))
        else {
            // state.view must be an EditText here, or the cast throws ClassCastException.
            val tempEditText = state.view as EditText
            model.sendEffect(CreatePackageBbsContract.BbsEffect.HideKeyboard)
            tempEditText.isCursorVisible = false
            // Shows which order (1-based) is missing address information, if any
            pair.second.customer.msgErrorAddress().takeIf { it.isNullOrEmpty().not() }?.let {
                // For index 2 the message ends with "#3:", then a newline and the address error
                // text.
                model.showMessageError("Vui lòng nhập đầy đủ thông tin đơn hàng #".plus((pair.first + 1).toString()).plus(":\n").plus(it))
            }
        }
    }
}
