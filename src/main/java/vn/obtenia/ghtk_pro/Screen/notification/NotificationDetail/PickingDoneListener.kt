/*
 * Opens the shipment management screen for the picking section's done package ids once the daily
 * report arrives, filtered to the picking section's creation time range. Both the result and the
 * failure path close the fragment's progress dialog, so the caller should open it before starting
 * the request.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.content.Intent
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity

class PickingDoneListener(private val fragment: NotificationDetailFragment) :
    IFNotificationDetailController<DailyReportPickModel> {
    override fun dataReturn(data: DailyReportPickModel) {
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
        // done has to be a string ArrayList for this extra; the receiving screen reads the ids
        // back under the same key.
        intent.putStringArrayListExtra(
            "key_packageid_manage_shipments",
            data.pickingReportDataModel.done
        )
        fragment.startActivity(intent)

    }

    override fun onFailure(message: String) {
        fragment.showProgressDialog(false)
    }
}
