package vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail

import android.content.Intent
import vn.obtenia.ghtk_pro.Objects.NotificationModel.DailyReportPickModel
import vn.obtenia.ghtk_pro.activities.ManageShipmentsFrameActivity

class ReturningTodoListener(private val fragment: NotificationDetailFragment) :
    IFNotificationDetailController<DailyReportPickModel> {
    override fun dataReturn(data: DailyReportPickModel) {
        fragment.showProgressDialog(false)
        val intent = Intent(fragment.context, ManageShipmentsFrameActivity::class.java)
        // The from and to extras come from returningReportData, so the time range always belongs
        // to the section whose ids are passed.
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
            data.returningReportData.todo
        )
        fragment.startActivity(intent)

    }

    override fun onFailure(message: String) {
        fragment.showProgressDialog(false)
    }
}
