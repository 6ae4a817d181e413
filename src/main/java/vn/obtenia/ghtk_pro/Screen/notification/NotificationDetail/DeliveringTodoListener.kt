package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.content.Intent
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity

class DeliveringTodoListener(private val fragment: NotificationDetailFragment) :
    IFNotificationDetailController<DailyReportPickModel> {
    override fun dataReturn(data: DailyReportPickModel) {
        fragment.showProgressDialog(false)
        // The fragment's context is used to build the intent, and the fragment starts it, so the
        // result must arrive while the fragment is attached.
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
            data.deliveringReportDataModel.todo
        )
        fragment.startActivity(intent)

    }

    override fun onFailure(message: String) {
        fragment.showProgressDialog(false)
    }
}
