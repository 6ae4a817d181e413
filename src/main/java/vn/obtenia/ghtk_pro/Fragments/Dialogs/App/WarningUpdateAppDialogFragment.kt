/*
 * Asks the user to update this app and opens this app's own store listing when they accept.
 * setForce, setMessage and setVersion store values that setupViews reads once when the view is
 * bound, so they must be called before the dialog is shown. In forced mode, setupViews stops
 * touches outside the dialog from closing it and consumes the back key. When a version is set, it
 * is shown in parentheses after the version notice.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.App

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import org.apache.commons.lang3.StringUtils
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.FragmentDialogWarningUpdateAppBinding

class WarningUpdateAppDialogFragment : BaseDialogFragment() {
    /**
     * Default text, used when setMessage is not called.
     */
    private var message = "Vui lòng cập nhật phiên bản mới nhất của app để tiếp tục sử dụng !"
    private var version: String = ""
    private var isForce = false
    private var binding: FragmentDialogWarningUpdateAppBinding? = null
    /**
     * Returns this for chaining, unlike setMessage, which returns nothing and must be called as a
     * separate statement.
     */
    fun setForce(isForce: Boolean): WarningUpdateAppDialogFragment {
        this.isForce = isForce
        return this
    }

    fun setMessage(msg: String) {
        message = msg
    }

    fun setVersion(version: String): WarningUpdateAppDialogFragment {
        this.version = version
        return this
    }

    /**
     * Tries the store app through the market scheme first; if that throws, it opens the web
     * listing.
     */
    fun doUpdate(view: View) {
        try {
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=vn.obtenia.ghtk_pro")))
        } catch (e: Exception) {
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=vn.obtenia.ghtk_pro")))
        }
    }

    override fun setupViews(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        if (binding != null) {
            if (isForce) {
                // A forced update cannot be dismissed by touching outside or pressing back
                dialog!!.setCanceledOnTouchOutside(false)
                // Returning true for KEYCODE_BACK consumes the key, so back never reaches the
                // dialog's own handling; every other key returns false and is handled normally.
                dialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> if (keyCode == KeyEvent.KEYCODE_BACK) return@OnKeyListener true else return@OnKeyListener false })
            }
            binding!!.fragmentDialogWarningUpdateAppTxtMessage.text = message
            // An empty version hides the version line entirely.
            if (version.length == 0) { binding!!.newVersionTv.visibility = View.GONE}
            // For example, version "2.1" appends " (2.1)" to the notice; an empty version appends
            // nothing.
            binding!!.newVersionTv.text = "Đã có phiên bản cập nhật mới${if (StringUtils.isEmpty(version)) "" else " ($version)"}"
            binding!!.fragmentDialogWarningUpdateAppTxtUpdateNow.setOnClickListener { view -> doUpdate(view) }
            isCancelable = true
        }
    }

    override fun getLayout(): Int = R.layout.fragment_dialog_warning_update_app

    override fun setHeight(): Float {
        return 0.0f
    }

    override fun setWidth(): Float {
        return 0.9f
    }
}
