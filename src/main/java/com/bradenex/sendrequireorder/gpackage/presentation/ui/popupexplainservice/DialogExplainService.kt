/*
 * Shows a dialog explaining an add-on service, built from an ExplainServiceModel. newInstance
 * packs the model as JSON into the fragment arguments, and setupViews parses it back to fill the
 * title, the HTML content and the icon. Each button dismisses the dialog, which fires the callback
 * set through actionOnDisMiss.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popupexplainservice

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.bradenex.configservice.R
import com.bradenex.configservice.databinding.DialogExplainAddonServiceBinding
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.google.gson.Gson

class DialogExplainService :
    NonViewModelBaseDialogFragment<DialogExplainAddonServiceBinding>() {

    companion object {
        private const val EXTRA_MODEL = "EXTRA_MODEL"

        fun newInstance(explainModel: ExplainServiceModel): DialogExplainService {
            val args = Bundle()
            // Stored as a JSON string in the arguments so the model is still there when the system
            // recreates the fragment.
            args.putString(EXTRA_MODEL, Gson().toJson(explainModel))
            val fragment = DialogExplainService()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_explain_addon_service

    private var onDismiss: (() -> Unit)? = null

    /**
     * Returns this so it chains after newInstance. The callback lives only in this field, not in
     * the arguments.
     */
    fun actionOnDisMiss(callback: () -> Unit): DialogExplainService {
        onDismiss = callback
        return this
    }

    /**
     * Runs on view destruction, including dismissal through either button, except during a configuration change.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (activity?.isChangingConfigurations != true) {
            onDismiss?.invoke()
        }
    }

    override fun setupViews(view: View) {
        with(dataBinding) {
            imgClose.visibility = View.GONE
            dividerHeader.visibility = View.GONE
            tvDone.text = "OK. Tôi đã hiểu!"

            val argument = arguments

            // If the arguments or the JSON are missing, the run block is skipped and the views
            // keep their layout texts.
            argument?.getString(EXTRA_MODEL)
                ?.let { Gson().fromJson(it, ExplainServiceModel::class.java) }
                ?.run {
                    // title and content are string resource ids resolved through the context, and
                    // the content is parsed as HTML in legacy mode.
                    tvTitle.text = context?.getString(title)
                    tvContent.text =
                        context?.getString(content)?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                    // A null icon falls back to ic_explain_2.
                    imgIconGhtk.setImageResource(icon ?: R.drawable.ic_explain_2)
                }

            imgClose.setOnClickListener {
                dismissAllowingStateLoss()
            }

            tvDone.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun setWidth(): Float = 0.9f

    override fun setHeight(): Float = 0f
}
