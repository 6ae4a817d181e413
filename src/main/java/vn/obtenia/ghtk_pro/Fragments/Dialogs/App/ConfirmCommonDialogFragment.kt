/*
 * Builds a confirmation dialog with a message, up to two labelled buttons and a click callback,
 * all set through chained setters before the dialog is shown. setupViews reads those values once
 * when the view is bound: it writes the message, hides any button whose label is null or empty,
 * and routes taps to onConfirm or onCancel. Those methods pass the dialog itself to the registered
 * OnClickListener, which decides what happens next, including dismissal.
 */
package vn.obtenia.ghtk_pro.Fragments.Dialogs.App

import android.view.View
import androidx.databinding.DataBindingUtil
import org.apache.commons.lang3.StringUtils
import vn.obtenia.ghtk_pro.Fragments.Dialogs.BaseDialogFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.databinding.FragmentConfirmCommonDialogBinding

class ConfirmCommonDialogFragment : BaseDialogFragment() {
    private var message: String? = null
    private var binding: FragmentConfirmCommonDialogBinding? = null
    private var mOnClickListener: OnClickListener? = null
    private var okTxt: String? = null
    private var cancelTxt:String? = null
    /**
     * Forwards a continue tap to the listener; with no listener set, the tap does nothing.
     */
    fun onConfirm() {
        if (mOnClickListener != null) {
            mOnClickListener!!.onContinue(this)
        }
    }

    fun onCancel() {
        if (mOnClickListener != null) {
            mOnClickListener!!.onCancel(this)
        }
    }

    /**
     * Like the other setters, this stores the value and returns this, so calls can be chained
     * before the dialog is shown.
     */
    fun setMessage(message: String?): ConfirmCommonDialogFragment {
        this.message = message
        return this
    }

    /**
     * If binding is null, nothing below runs: no message is shown and neither button gets a click
     * handler.
     */
    override fun setupViews(rootView: View) {
        binding = DataBindingUtil.bind(rootView)
        if (binding != null) {
            binding!!.contentTv.text = message
            binding!!.continueView.setOnClickListener { onConfirm() }
            binding!!.cancelView.setOnClickListener { onCancel() }
            // Buttons without a label are hidden
            if (StringUtils.isEmpty(okTxt)) {
                binding!!.continueView.visibility = View.GONE
            } else {
                binding!!.okMessageTxt.setText(okTxt)
                binding!!.continueView.visibility = View.VISIBLE
            }
            if (StringUtils.isEmpty(cancelTxt)) {
                binding!!.cancelView.visibility = View.GONE
            } else {
                binding!!.cancelMessageTxt.setText(cancelTxt)
                binding!!.cancelView.visibility = View.VISIBLE
            }

        }
    }

    fun setOnClickListener(onClickListener: OnClickListener?): ConfirmCommonDialogFragment {
        mOnClickListener = onClickListener
        return this
    }

    fun setOkTxt(okTxt: String?): ConfirmCommonDialogFragment {
        this.okTxt = okTxt
        return this
    }

    fun setCancelTxt(cancelTxt: String?): ConfirmCommonDialogFragment {
        this.cancelTxt = cancelTxt
        return this
    }

    /**
     * Both callbacks receive the dialog, so the listener can dismiss it or keep it open.
     */
    interface OnClickListener {
        fun onContinue(dialog: BaseDialogFragment)
        fun onCancel(dialog: BaseDialogFragment)
    }

    override fun getLayout(): Int = R.layout.fragment_confirm_common_dialog

    override fun setHeight(): Float {
        return 0.toFloat()
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    companion object {
        @JvmStatic
        fun newInstance(message: String?): ConfirmCommonDialogFragment {
            val confirmCommonDialog = ConfirmCommonDialogFragment()
            return confirmCommonDialog.setMessage(message)
        }
    }
}
