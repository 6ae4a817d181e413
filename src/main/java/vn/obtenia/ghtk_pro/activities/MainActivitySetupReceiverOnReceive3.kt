/*
 * Reports the result of processing one Package. Success is sent as a local print-result broadcast
 * carrying the given message. Failure opens ActivityPopup with the message and the package
 * serialized as JSON.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController
import com.bradenex.orderprocess.`object`.Package
import com.google.gson.Gson

class MainActivitySetupReceiverOnReceive3(
    private val activity: MainActivity,
    private val aPackage: Package
) : IFSimpleCallbackController {
    override fun onSuccess(message: String) {
        var intent = Intent("moshop.ghtk.vn.ACTION_RESULT_PRINT")
        intent.putExtra("success", true)
        intent.putExtra("message", message)
        LocalBroadcastManager.getInstance(activity.applicationContext)
            .sendBroadcast(intent)
    }

    override fun onFailure(message: String) {
        // Wrapping the package in a list makes the JSON an array holding one package rather than a
        // bare object.
        val packages = ArrayList<Package>()
        packages.add(aPackage)
        val intent = Intent().apply {
            putExtra("message", message)
            putExtra("packages", Gson().toJson(packages))
            setClass(activity, ActivityPopup::class.java)
        }
        activity.startActivity(intent)
    }
}
