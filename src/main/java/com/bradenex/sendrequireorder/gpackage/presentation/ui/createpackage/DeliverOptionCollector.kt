/*
 * Turns each upstream emission into a deliver-option dialog result. The dialog is built from the
 * view model's current delivery address and the point given at construction, not the emitted
 * value. Its result is forwarded to the wrapped collector.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup.ResultModel
import com.bradenex.sendrequireorder.gpackage.utils.showDeliverOptionDialogNew

import kotlinx.coroutines.flow.FlowCollector

internal class DeliverOptionCollector(
    private val collector: FlowCollector<ResultModel?>,
    private val model: CreatePackageViewModel,
    private val context: Context?,
    private val point: Point
) : FlowCollector<Point?> {
    override suspend fun emit(value: Point?) {
        val deliveryAddress = model._deliverAddressStateFlow.value
        // When context is null, no dialog is shown and null is still emitted downstream. The
        // province, district and descPoId values are passed to the dialog as strings.
        val result = context?.showDeliverOptionDialogNew(
            deliveryAddress.customerProvinceId.toString(),
            deliveryAddress.customerDistrictId.toString(),
            deliveryAddress.descPoId.toString(),
            point,
            deliveryAddress.receiveAtOffice
        )
        collector.emit(result)
    }
}
