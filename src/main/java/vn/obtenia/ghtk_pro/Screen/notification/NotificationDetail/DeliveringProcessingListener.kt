/*
 * On a successful daily report load, this listener opens the shipment management screen for the
 * delivering packages still in processing, bounded by the delivering section's creation from/to
 * times. Either outcome first closes the progress dialog the fragment showed.
 */
package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.content.Intent
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity

class DeliveringProcessingListener(private val fragment: NotificationDetailFragment) :
    IFNotificationDetailController<DailyReportPickModel> {
    override fun dataReturn(data: DailyReportPickModel) {
        fragment.showProgressDialog(false)
        val intent = Intent(fragment.context, ManageShipmentsFrameActivity::class.java)
        // The same fixed type value 3 is sent by every report listener; only the time range and id
        // list differ between them.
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
            data.deliveringReportDataModel.processing
        )
        fragment.startActivity(intent)

    }

    override fun onFailure(message: String) {
        fragment.showProgressDialog(false)
    }
}
