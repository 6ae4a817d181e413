/*
 * Event for an action on the delivery order at position; only action and position are required, so
 * order data, anchor point, term and view may be null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

import android.content.Context
import android.view.View

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver

data class DeliverOrderAction(
    val context: Context? = null,
    val action: DeliverOrderActionType,
    val data: GOrderDeliver? = null,
    val position: Int,
    val anchorPoint: Point? = null,
    val term : String? = null,
    val view : View? = null
)
