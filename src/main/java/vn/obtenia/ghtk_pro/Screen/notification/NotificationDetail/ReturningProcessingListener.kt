/*
 * Launches the shipment management screen with the returning section's processing package ids and
 * its creation time range when the daily report result is delivered. Success and failure each
 * close the progress dialog shown by the fragment.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.content.Intent
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity

class ReturningProcessingListener(private val fragment: NotificationDetailFragment) :
    IFNotificationDetailController<DailyReportPickModel> {
    override fun dataReturn(data: DailyReportPickModel) {
        fragment.showProgressDialog(false)
        val intent = Intent(fragment.context, ManageShipmentsFrameActivity::class.java)
        intent.putExtra("key_manage_shipments_type", 3)
        intent.putExtra(
            "key_time_manage_shipments_from",
            data.returningReportData.timeCreated.from
        )
        intent.putExtra(
            "key_time_manage_shipments_to",
            data.returningReportData.timeCreated.to
        )
        // processing must be an ArrayList of strings for this extra, and it is read back under the
        // same key.
        intent.putStringArrayListExtra(
            "key_packageid_manage_shipments",
            data.returningReportData.processing
        )
        fragment.startActivity(intent)

    }

    override fun onFailure(message: String) {
        fragment.showProgressDialog(false)
    }
}
