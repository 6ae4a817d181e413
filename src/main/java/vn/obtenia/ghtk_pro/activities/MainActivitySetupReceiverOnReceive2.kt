/*
 * Handles the outcome of a print request. On success it sends a local result broadcast with a
 * count of printed orders; on error it opens ActivityPopup with the error message and the package
 * JSON given at construction.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener
import vn.obtenia.ghtk_pro.Utils.TAG

class MainActivitySetupReceiverOnReceive2(
    private val activity: MainActivity,
    private val jsonPkg: String?,
) : IFPrinterListener<ArrayList<String>> {
    override fun onResponse(data: ArrayList<String>) {
        Log.d(TAG, "onResponse: $data")
        val intent2 = Intent("moshop.ghtk.vn.ACTION_RESULT_PRINT").apply {
            putExtra("success", true)
            // Duplicates are removed before counting, so data [a, a, b] reports 2 orders.
            putExtra(
                "message",
                "In thành công ${data.distinct().size} ĐH !"
            )
        }
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .sendBroadcast(intent2)
    }

    override fun onError(message: String) {
        val intent = Intent().apply {
            putExtra("message", message)
            putExtra("packages", jsonPkg)
            setClass(activity, ActivityPopup::class.java)
        }
        activity.startActivity(intent)
    }
}
