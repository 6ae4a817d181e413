/*
 * Reacts to the daily report result by launching the shipment management screen with the
 * delivering section's not-processed package ids and its creation time range. A failure only
 * closes the fragment's progress dialog, and the message is not used.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.content.Intent
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity

class DeliveringNotProcessedListener(private val fragment: NotificationDetailFragment) :
    IFNotificationDetailController<DailyReportPickModel> {
    override fun dataReturn(data: DailyReportPickModel) {
        fragment.showProgressDialog(false)
        val intent = Intent(fragment.context, ManageShipmentsFrameActivity::class.java)
        intent.putExtra("key_manage_shipments_type", 3)
        intent.putExtra(
            "key_time_manage_shipments_from",
            data.deliveringReportDataModel.timeCreated.from
        )
        intent.putExtra(
            "key_time_manage_shipments_to",
            data.deliveringReportDataModel.timeCreated.to
        )
        // The ids go in as a string ArrayList, so notProcessed must hold that list type, and the
        // receiver reads it back under the same key.
        intent.putStringArrayListExtra(
            "key_packageid_manage_shipments",
            data.deliveringReportDataModel.notProcessed
        )
        fragment.startActivity(intent)
    }

    override fun onFailure(message: String) {
        fragment.showProgressDialog(false)
    }
}
