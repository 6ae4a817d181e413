package vn.obtenia.ghtk_pro.activities

import android.widget.Toast
import org.json.JSONArray
import vn.obtenia.ghtk_pro.Interfaces.IFPrinterListener

/**
 * The main screen's answer to printing a list of orders ("moshop.ghtk.vn.VIEW_PRINT_LIST"): how
 * many of the orders in packagesJson were sent to the printer, or the printer's error in a dialog.
 */
class PrintPackageListListener(
    private val activity: MainActivity,
    private val packagesJson: String?
) : IFPrinterListener<ArrayList<String>> {
    override fun onResponse(res: ArrayList<String>) {
        val total = try {
            JSONArray(packagesJson ?: "[]").length()
        } catch (e: Exception) {
            res.size
        }
        Toast.makeText(activity, "Đã in ${res.size}/$total đơn hàng", Toast.LENGTH_SHORT).show()
    }

    override fun onError(error: String) {
        activity.showDialogMsg(error)
    }
}
