/*
 * A dialog that renders the VAT content string from HTML and, when its confirm button is tapped,
 * calls the optional listener's onDone and then dismisses itself. The listener must be assigned
 * before the tap for the callback to run, and binding is only assigned inside setupViews.
 */
package vn.obtenia.ghtk_pro.Screen.promotion

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.PopupConfirmVatBinding

class ConfirmRuleVATPopup : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ConfirmRuleVATPopup {
            val args = Bundle()
            val fragment = ConfirmRuleVATPopup()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: PopupConfirmVatBinding

    var onlistenerActiveEvent: OnlistenerActiveEvent? = null

    fun onActive() {
        onlistenerActiveEvent?.onDone()
        dismiss()
    }

    override fun getLayout(): Int = R.layout.popup_confirm_vat

    override fun setWidth() = 0.9f
    override fun setHeight() = 0.9f

    interface OnlistenerActiveEvent {
        fun onDone()
    }

    override fun setupViews(rootView: View) {
        binding = PopupConfirmVatBinding.bind(rootView)
        // Android N and later take the flagged fromHtml overload with compact mode; older versions
        // only have the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.textContent.text = Html.fromHtml(getString(R.string.content_vat), Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.textContent.text = Html.fromHtml(getString(R.string.content_vat))
        }
        binding.buttonConfirm.setOnClickListener{
            onActive()
        }
    }
}
