/*
 * Event for an action on the customer row at position; context, package, anchor point and term are
 * optional and may be null.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel

data class DeliverCustomerAction(
    val context: Context? = null,
    val action: DeliverCustomerActionType,
    val packageModel: PackageModel? = null,
    val position: Int,
    val anchorPoint: Point? = null,
    val term : String? = null,
)
