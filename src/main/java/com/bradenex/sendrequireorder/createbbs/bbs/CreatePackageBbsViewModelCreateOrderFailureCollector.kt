/*
 * Reports the outcome of an order-creation batch on the activity. It receives a pair of a session
 * response and per-order results, though only the results are read. It gathers the results marked
 * FAIL; any failure shows a generic error dialog, and otherwise a success dialog appears. Being a
 * suspend function type, an instance can be passed wherever a suspend lambda over that pair is
 * expected.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

internal class CreatePackageBbsViewModelCreateOrderFailureCollector(
    private val activity: FragmentActivity
) :
    suspend (Pair<SessionBBSResponse?, List<ResultPackageModel>>) -> Unit {
    override suspend fun invoke(result: Pair<SessionBBSResponse?, List<ResultPackageModel>>) {
        val listResultCreate: List<ResultPackageModel> = result.second

        val listResultError = ArrayList<ResultPackageModel>()
        // A result counts as failed only when its status equals FAIL; every other status is left
        // out.
        for (result1 in listResultCreate) {
            if (result1.status == ResultPackageModel.STATUS.FAIL) {
                listResultError.add(result1)
            }
        }

        //Có đơn tạo thất bại
        if (listResultError.isNotEmpty()) {
            // A single failure is enough for this dialog. The failed results themselves are not
            // listed in the text.
            val message =
                "Tạo ĐH thất bại. Hãy thử lại hoặc liên hệ ExampleCo để được hỗ trợ"
            activity.showErrorDialog(message)
        } else {
            val message = activity.getString(com.bradenex.orderprocess.R.string.message_day_don_nhap)
            val actionCallDone = activity.showSuccessDialog(message)
            // The activity finishes only when showSuccessDialog returns 1; any other return keeps
            // it open.
            if (actionCallDone == 1) {
                activity.finish()
            }
        }
    }

}
