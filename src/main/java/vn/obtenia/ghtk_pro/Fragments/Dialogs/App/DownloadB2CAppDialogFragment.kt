/*
 * Shows an HTML-formatted message with one action that leads the user to another app. The action
 * launches that app when the package manager finds it installed and otherwise opens its store
 * listing. setMessage must be called before setupViews, which renders the text with Html.fromHtml
 * and wires the action button to doUpdate. The install check and the launch both go through the
 * application instance from MyApplication, not through the fragment's activity.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.App

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment
import vn.obtenia.ghtk_pro.MyApplication
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.FragmentDialogDownloadB2cAppBinding

class DownloadB2CAppDialogFragment() : BaseDialogFragment() {
    /**
     * Empty by default, so without setMessage the message view shows no text.
     */
    private var message: String = ""
    private var binding: FragmentDialogDownloadB2cAppBinding? = null

    fun setMessage(msg: String): DownloadB2CAppDialogFragment {
        message = msg
        return this
    }

    // Opens the shop app if installed, otherwise its store page
    fun doUpdate(view: View) {
        if (isPackageInstalled("com.SolriVia.EComShop")) {
            launchApp("com.SolriVia.EComShop")
        } else {
            // The market scheme needs a store app to handle it; if startActivity throws, the same
            // listing is opened as a web URL instead.
            try {
                activity!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.SolriVia.EComShop")))
            } catch (e: Exception) {
                activity!!.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.SolriVia.EComShop")
                    )
                )
            }
        }
    }

    override fun setupViews(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        binding!!.fragmentDialogWarningUpdateAppTxtMessage.setText(Html.fromHtml(message))
        isCancelable = true
        binding!!.fragmentDialogWarningUpdateAppTxtUpdateNow.setOnClickListener { view -> doUpdate(view) }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that exception is
     * turned into false; flags of 0 request no extra package details.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        val pm: PackageManager = MyApplication.getInstance()!!.packageManager
        return try {
            pm.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    protected fun launchApp(packageName: String?) {
        val pm: PackageManager = MyApplication.getInstance()!!.packageManager
        try {
            // A null launch intent means the package has no launcher entry; throwing here sends
            // that case to the same catch as a missing package, so it is only logged.
            val intent = pm.getLaunchIntentForPackage(packageName!!)
            if (intent == null) {
                throw PackageManager.NameNotFoundException()
            }
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            MyApplication.getInstance()!!.startActivity(intent)
        } catch (ex: PackageManager.NameNotFoundException) {
            Log.e("Launch", ex.message.orEmpty())
        }
    }

    override fun getLayout(): Int = R.layout.fragment_dialog_download_b2c_app

    override fun setHeight(): Float {
        return 0.0f
    }

    override fun setWidth(): Float {
        return 0.9f
    }
}
