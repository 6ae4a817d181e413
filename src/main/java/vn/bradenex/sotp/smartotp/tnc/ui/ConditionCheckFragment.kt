/*
 * Shows a consent checkbox next to a sentence whose two bold green phrases each open a document
 * dialog, and reports every agreement change to an optional listener. doViewCreated reads the
 * launch flag into the view model, builds the text, asks the view model for profile and status
 * data, then wires the checkbox and observers. A tap only asks the view model to flip its
 * agreement flag. The checkbox image and the listener update later, when isAgreeTnC emits.
 */
package vn.bradenex.sotp.smartotp.tnc.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.bradenex.common.base.fragment.BaseFragment
import vn.bradenex.sotp.R
import vn.bradenex.sotp.databinding.FragmentCheckConditionSotpBinding

class ConditionCheckFragment :
    BaseFragment<ConditionCheckViewModel, FragmentCheckConditionSotpBinding>() {

    /**
     * Optional callback set by the host; it is called on each isAgreeTnC emission with the current
     * agreement flag.
     */
    var mListener: OnClickCondition? = null

    override fun getIdLayout(): Int = R.layout.fragment_check_condition_sotp

    override fun doViewCreated(view: View) {
        getDataArgument()
        setTextCondition()
        loadData()
        initListener()
        subscribeObserver()
    }

    private fun getDataArgument() {
        arguments?.let {
            // The default true applies only when the key is missing. Without an arguments bundle,
            // the view model's value is left unchanged.
            viewModel.isTypeGHTK = it.getBoolean(IS_TYPE_GHTK, true)
        }
    }

    private fun loadData() {
        viewModel.getProfileShow()
        viewModel.checkTncStatus()
    }

    private fun initListener() {
        binding.cbAgree.setOnClickListener {
            // Negates the flag read from the view model, so each tap toggles it, for example false
            // to true.
            viewModel.updateAgreementTnc(!viewModel.getAgreementTncStatus())
        }
    }

    private fun subscribeObserver() {
        with(viewModel) {
            showViewTnc.observe(this@ConditionCheckFragment) {
                binding.lnCondition.visibility = if (it) View.VISIBLE else View.GONE
            }
            isAgreeTnC.observe(this@ConditionCheckFragment) {
                // Both the listener and the drawable read the view model's flag rather than the
                // emitted value.
                mListener?.onClick(viewModel.getAgreementTncStatus())
                binding.cbAgree.setBackgroundResource(if (viewModel.getAgreementTncStatus()) {
                    R.drawable.ic_check_checkbox
                } else {
                    R.drawable.ic_uncheckbox_black
                })
            }

        }
    }


    private fun setTextCondition() {
        val stringBuilder = SpannableStringBuilder().append(
            "T\u00f4i \u0111\u00e3 \u0111\u1ecdc hi\u1ec3u v\u00e0 \u0111\u1ed3ng \u00fd \u0110i\u1ec1u kho\u1ea3n & Quy \u0111\u1ecbnh v\u00e0 Ch\u00ednh s\u00e1ch b\u1ea3o m\u1eadt"
        )

        val titleCondition = "\u0110i\u1ec1u kho\u1ea3n & Quy \u0111\u1ecbnh"
        titleCondition.setBoldFont(stringBuilder) {
            // This is read when the phrase is tapped, not when the text is built, so a tncDoc that
            // is still empty falls back to the fixed link.
            val urlCondition = viewModel.conditionModel.tncDoc
            showViewCondition(
                titleCondition,
                urlCondition.ifEmpty {
                    "https://pay.example/static/docs/policy/tnc.pdf"
                }
            )
        }

        val titlePrivacy = "Ch\u00ednh s\u00e1ch b\u1ea3o m\u1eadt"
        titlePrivacy.setBoldFont(stringBuilder) {
            val urlPrivacy = viewModel.privacyModel.tncDoc
            showViewCondition(
                titlePrivacy,
                urlPrivacy.ifEmpty {
                    "https://pay.example/static/docs/policy/chinh_sach_bao_mat.pdf"
                }
            )
        }
        binding.tvCondition.text = stringBuilder
        // Without LinkMovementMethod, the ClickableSpans on this text would not receive taps.
        binding.tvCondition.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showViewCondition(title: String, url: String) {
        showDialogFragment(
            ConditionViewDialogFragment.newInstance(
                title,
                url
            )
        )
    }

    fun consentTnC() {
        viewModel.consentTnc()
    }

    companion object {

        const val IS_TYPE_GHTK = "IS_TYPE_GHTK"

        @JvmStatic
        fun newInstance(typeGHTK: Boolean) =
            ConditionCheckFragment().apply {
                // The flag is carried in the arguments bundle, which getDataArgument reads once
                // the view is created.
                arguments = Bundle().apply {
                    putBoolean(IS_TYPE_GHTK, typeGHTK)
                }
            }
    }

    /**
     * Implemented by the host to learn the agreement state after each change.
     */
    interface OnClickCondition {
        fun onClick(isAgree: Boolean)
    }
}
