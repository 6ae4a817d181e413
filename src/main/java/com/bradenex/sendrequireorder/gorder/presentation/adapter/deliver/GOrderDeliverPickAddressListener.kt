/*
 * Turns address-picking callbacks from a GOrderPickAddressView into DeliverCustomerAction events
 * on the shared actionDeliverCustomerState. Each event carries the row position fixed at
 * construction. Both callbacks emit SELECT_DELIVER_ADDRESS and differ only in where the Context
 * comes from.
 */
package com.bradenex.sendrequireorder.gorder.presentation.adapter.deliver

import android.content.Context
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerAction
import com.bradenex.sendrequireorder.gorder.presentation.action.DeliverCustomerActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionDeliverCustomerState
import com.bradenex.sendrequireorder.gorder.presentation.widget.GOrderPickAddressView

class GOrderDeliverPickAddressListener(
    private val position: Int,
    private val vh: GOrderDeliverVH
): GOrderPickAddressView.IPickAddressListener{
    /**
     * Here the Context comes from the caller of the callback.
     */
    override fun onShowPickAddressV2(context: Context, point: Point) {
        actionDeliverCustomerState.tryEmit(
            DeliverCustomerAction(
                context = context,
                position = position,
                action = DeliverCustomerActionType.SELECT_DELIVER_ADDRESS
            )
        )
    }

    /**
     * No arguments arrive here, so the Context is taken from the view holder given at
     * construction.
     */
    override fun onUpdatePickAddress() {
        actionDeliverCustomerState.tryEmit(
            DeliverCustomerAction(
                context = vh.context,
                position = position,
                action = DeliverCustomerActionType.SELECT_DELIVER_ADDRESS
            )
        )
    }

}
