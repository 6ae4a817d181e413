package vn.obtenia.ghtk_pro.activities

import android.widget.Toast
import com.bradenex.orderprocess.`object`.Package
import com.bradenex.orderprocess.interfaceGHTK.IFSimpleCallbackController

/**
 * The main screen's answer to printing one order ("moshop.ghtk.vn.VIEW_PRINT"): a short notice on
 * success, the printer's error in a dialog otherwise.
 */
class PrintPackageListener(
    private val activity: MainActivity,
    private val pkg: Package
) : IFSimpleCallbackController {
    override fun onSuccess(message: String) {
        Toast.makeText(activity, "$message ${pkg.alias}", Toast.LENGTH_SHORT).show()
    }

    override fun onFailure(message: String) {
        activity.showDialogMsg(message)
    }
}
