/*
 * Sends the picking section's processing package ids and its creation time range to the shipment
 * management screen once the daily report result comes back. Either callback first ends the
 * progress dialog the fragment put up for the request.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.content.Intent
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity

class PickingProcessingListener(private val fragment: NotificationDetailFragment) :
    IFNotificationDetailController<DailyReportPickModel> {
    override fun dataReturn(data: DailyReportPickModel) {
        // The dialog is dismissed first, so it is gone even when the intent that follows is only
        // being built.
        fragment.showProgressDialog(false)
        val intent = Intent(fragment.context, ManageShipmentsFrameActivity::class.java)
        intent.putExtra("key_manage_shipments_type", 3)
        intent.putExtra(
            "key_time_manage_shipments_from",
            data.pickingReportDataModel.timeCreated.from
        )
        intent.putExtra(
            "key_time_manage_shipments_to",
            data.pickingReportDataModel.timeCreated.to
        )
        intent.putStringArrayListExtra(
            "key_packageid_manage_shipments",
            data.pickingReportDataModel.processing
        )
        fragment.startActivity(intent)

    }

    override fun onFailure(message: String) {
        fragment.showProgressDialog(false)
    }
}
