package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.`object`.Customer

/**
 * Receives the edited customer; a shift already chosen is kept and the initial shift is set only
 * when none exists.
 */
class EditAddressDeliverySheet(
    private val point: PointXfastModel,
    private val view: XfastConnectPointsView,
    private val position: Int
) : Function1<Customer, Unit> {
    override fun invoke(customer: Customer) {
        point.addresPointModel?.address = customer
        if (point.addresPointModel?.deliveryShift == null) {
            point.addresPointModel?.deliveryShift = view.initDeliveryShiftTime
        }

        view.getFeeShip(true)
        view.updateItem(position)
        view.xfastViewCallback?.onChangeDelivers()
    }
}
