package com.bradenex.orderprocess.neworderv3.connectpoint

internal class XfastConnectPointsViewSetupRvChoosePersonPayShipSheet1(
    private val point: PointXfastModel,
    private val connectPointsView: XfastConnectPointsView,
    private val position: Int
) :
    (Boolean) -> Unit {
    /**
     * Stores the payer choice as freeShip and redraws only this row.
     */
    override fun invoke(isPayer: Boolean) {
        point.addresPointModel?.freeShip = isPayer
        connectPointsView.updateItem(position)
    }
}
