/*
 * When the daily report loads, this listener launches the shipment management screen listing the
 * picking section's not-processed packages between that section's creation from and to times. A
 * failure closes the progress dialog and ignores the message.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.content.Intent
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity

class PickingNotProcessedListener(private val fragment: NotificationDetailFragment) :
    IFNotificationDetailController<DailyReportPickModel> {
    override fun dataReturn(data: DailyReportPickModel) {
        fragment.showProgressDialog(false)
        val intent = Intent(fragment.context, ManageShipmentsFrameActivity::class.java)
        // Type 3 is shared by all the report listeners, so the screen is told apart only by the
        // ids and the time range.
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
            data.pickingReportDataModel.notProcessed
        )
        fragment.startActivity(intent)

    }

    override fun onFailure(message: String) {
        fragment.showProgressDialog(false)
    }
}
