/*
 * Opens the shipment management screen for the returning section's done packages after the daily
 * report loads, limited to that section's creation time range. Both callbacks close the fragment's
 * progress dialog; failure takes no other action.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.content.Intent
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity

class ReturningDoneListener(private val fragment: NotificationDetailFragment) :
    IFNotificationDetailController<DailyReportPickModel> {
    override fun dataReturn(data: DailyReportPickModel) {
        fragment.showProgressDialog(false)
        // The fragment supplies the context, so it has to be attached when this result arrives for
        // the launch to work.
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
        intent.putStringArrayListExtra(
            "key_packageid_manage_shipments",
            data.returningReportData.done
        )
        fragment.startActivity(intent)

    }

    override fun onFailure(message: String) {
        fragment.showProgressDialog(false)
    }
}
