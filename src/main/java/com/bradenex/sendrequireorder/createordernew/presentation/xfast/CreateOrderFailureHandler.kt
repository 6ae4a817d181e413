/*
 * Shows the outcome of a batch of draft order creations: an error dialog if any result has FAIL
 * status, otherwise a success dialog that may close the activity.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import androidx.fragment.app.FragmentActivity
import com.bradenex.orderprocess.R
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.utils.showErrorDialog
import com.bradenex.sendrequireorder.gpackage.utils.showSuccessDialog

internal class CreateOrderFailureHandler(private val activity: FragmentActivity) {

    suspend operator fun invoke(results: List<ResultPackageModel>) {
        // An empty list has no FAIL entries, so it takes the success branch.
        val failResults = results.filter { it.status == ResultPackageModel.STATUS.FAIL }
        if (failResults.isNotEmpty()) {
            activity.showErrorDialog(
                "Tạo ĐH thất bại. Hãy thử lại hoặc liên hệ ExampleShip để được hỗ trợ"
            )
        } else {
            // Only a return of 1 from the success dialog finishes the activity; any other value
            // leaves it open.
            if (activity.showSuccessDialog(
                    activity.getString(R.string.message_day_don_nhap),
                ) == 1
            ) {
                activity.finish()
            }
        }

    }

}
