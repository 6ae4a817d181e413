/*
 * Shows a non-cancelable dialog with styled text and one button. Pressing the button runs the
 * callback, then dismisses. newInstance sets the text and the callback as plain fields, not as
 * arguments.
 */
package com.bradenex.ghtk1001.ui.donationfragment

import android.text.SpannableStringBuilder
import android.view.View
import com.example.gchat.utils.setSingleClick
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.FragmentGhtkDonationFeedbackBinding

class FeedbackDonationFragment :
    BaseNormalDialogFragment<FragmentGhtkDonationFeedbackBinding>() {

    companion object {
        fun newInstance(
            content: SpannableStringBuilder,
            callback: () -> Unit
        ): FeedbackDonationFragment {
            return FeedbackDonationFragment().apply {
                this.callback = callback
                this.content = content
            }
        }
    }

    private var callback: (() -> Unit)? = null
    private var content: SpannableStringBuilder? = null

    override fun getIdLayout(): Int = R.layout.fragment_ghtk_donation_feedback

    override fun setWidth(): Float {
        return 0f
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun doViewCreated(view: View) {
        initView()
        // Turning off cancel leaves the button as the only way out, so the callback always runs
        // before the dialog closes.
        isCancelable = false
    }

    private fun initView() {
        binding.messageTv.text = content
        binding.actionFeedBack.setSingleClick {
            callback?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
