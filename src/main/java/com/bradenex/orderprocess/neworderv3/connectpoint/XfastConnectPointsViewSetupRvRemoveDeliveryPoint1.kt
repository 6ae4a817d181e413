package com.bradenex.orderprocess.neworderv3.connectpoint

import android.view.View

import com.bradenex.base.PopupNotification
import com.bradenex.model.remote.local.ActionLogModel
import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel

import vn.bradenex.repository.local.auth.callbacks.LogUserUtils

/**
 * Listener for the confirm popup that deletes a delivery point's customer info; both buttons log
 * the action first.
 */
class XfastConnectPointsViewSetupRvRemoveDeliveryPoint1(
    private val view: View,
    private val connectPointsView: XfastConnectPointsView,
    private val point: PointXfastModel,
    private val position: Int
) :
    PopupNotification.OnActionListener {
    override fun onClickLeftAction() {
        LogUserUtils.setLogV2(
            ActionLogModel(
                "create_order_xfast_link_point",
                "4.3.1",
                "Hủy xóa thông tin khách hàng",
                "2",
                false,
                false
            ), view
        )
    }

    override fun onClickRightAction() {
        LogUserUtils.setLogV2(
            ActionLogModel(
                "create_order_xfast_link_point",
                "4.3.2",
                "Xác nhận xóa thông tin khách hàng",
                "2",
                false,
                false
            ), view
        )

        // With two or fewer points the row stays and only its address is reset to an empty model,
        // with the total fee cleared.
        if (connectPointsView.deliveryPoints.size <= 2) {
            point.addresPointModel = AddresPointModel()

            connectPointsView.updateTotalFee(FeeShipModel())
            connectPointsView.updateItem(position)
        } else
            connectPointsView.deliveryPoints.run {
                // Otherwise the row is removed, the list redrawn and fees recomputed; position
                // must still be a valid index.
                removeAt(position)
                connectPointsView.notifyDataSetChanged()
                connectPointsView.getFeeShip(true)

            }

        // Callback is notified in both cases.
        connectPointsView.xfastViewCallback?.onChangeDelivers()
    }
}
