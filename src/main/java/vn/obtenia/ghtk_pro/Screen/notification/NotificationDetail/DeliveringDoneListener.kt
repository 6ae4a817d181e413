/*
 * Handles the daily report result by opening the shipment management screen on the delivering
 * section's done package ids, limited to that section's creation time range. Both callbacks close
 * the fragment's progress dialog, so the caller should have shown it before starting the request
 * that reports back here.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.content.Intent
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity

class DeliveringDoneListener(private val fragment: NotificationDetailFragment) :
    IFNotificationDetailController<DailyReportPickModel> {
    override fun dataReturn(data: DailyReportPickModel) {
        // The dialog is closed before the screen is launched, so it does not stay up behind the
        // new activity.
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
        intent.putStringArrayListExtra(
            "key_packageid_manage_shipments",
            data.deliveringReportDataModel.done
        )
        fragment.startActivity(intent)

    }

    override fun onFailure(message: String) {
        fragment.showProgressDialog(false)
    }
}
