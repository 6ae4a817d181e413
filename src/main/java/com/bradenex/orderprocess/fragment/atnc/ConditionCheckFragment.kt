/*
 * Shows a terms agreement row: a checkbox plus a label whose bold phrases open documents in a
 * dialog. On view creation it reads two boolean arguments into the view model, builds the label
 * from them, asks the view model for the verify status and wires the checkbox. The observers react
 * to view model state: one shows or hides the whole row, the other redraws the checkbox and
 * reports the agreement status to mListener. The host builds the fragment through newInstance and
 * later calls consentTnC.
 */
package com.bradenex.orderprocess.fragment.atnc

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import com.bradenex.base.mvvm.BaseFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentCheckConditionShopBinding
import kotlin.jvm.JvmStatic
import kotlin.reflect.KClass

class ConditionCheckFragment : BaseFragment<ConditionCheckViewModel, FragmentCheckConditionShopBinding>() {

    var mListener: OnClickCondition? = null

    override var clazz: KClass<ConditionCheckViewModel> = ConditionCheckViewModel::class

    override val idLayout: Int = R.layout.fragment_check_condition_shop

    override fun doViewCreated(view: View) {
        // Must run before setTextCondition, since the label text depends on isHidePrivacy.
        getDataArgument()
        setTextCondition()
        loadData()
        initListener()
    }

    private fun getDataArgument() {
        arguments?.let {
            // A missing key gives true here; if arguments is null, the view model keeps its own
            // values.
            viewModel.isTypeGHTK = it.getBoolean(IS_TYPE_GHTK, true)
            viewModel.isHidePrivacy = it.getBoolean(IS_HIDE_PRIVACY, false)
        }
    }

    private fun loadData() {
        viewModel.getStatusTncVerify()
    }

    private fun initListener() {
        binding.cbAgree.setOnClickListener {
            // Only flips the stored status; the drawable and listener update come from the
            // isAgreeTnC observer.
            viewModel.updateAgreementTnc(!viewModel.getAgreementTncStatus())
        }
    }

    override fun subscribeObserver() {
        viewModel.showViewTnc.observe(this) {
            binding.lnCondition.visibility = if (it) View.VISIBLE else View.GONE
        }

        viewModel.isAgreeTnC.observe(this) {
            // Passes the status read back from the view model, not the observed value.
            mListener?.onClick(viewModel.getAgreementTncStatus())
            binding.cbAgree.setBackgroundResource(
                if (viewModel.getAgreementTncStatus()) R.drawable.ic_check_checkbox else R.drawable.ic_uncheckbox_black)
        }
    }
    
    private fun setTextCondition() {
        // With isHidePrivacy true, the label omits the second bold phrase, so only one link is
        // added.
        val text = if (viewModel.isHidePrivacy) "Tôi đã đọc hiểu và đồng ý Điều khoản & Quy định" else "Tôi đã đọc hiểu và đồng ý Điều khoản & Quy định và Chính sách bảo mật"
        val builder = SpannableStringBuilder(text)
        
        "Điều khoản & Quy định".setBoldFont(builder) {
            // An empty tncDoc falls back to a built-in PDF address.
            showViewCondition("Điều khoản & Quy định", viewModel.conditionModel.tncDoc.ifEmpty { "https://docs.example/static/docs/policy/tnc.pdf" })
        }
        if (!viewModel.isHidePrivacy) {
            "Chính sách bảo mật".setBoldFont(builder) {
                showViewCondition("Chính sách bảo mật", viewModel.privacyModel.tncDoc.ifEmpty { "https://docs.example/static/docs/policy/privacy_policy.pdf" })
            }
        }
        binding.tvCondition.setText(builder)
        // Without this movement method the ClickableSpan links would not receive taps.
        binding.tvCondition.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showViewCondition(title: String, url: String) {
        showDialogFragment(ConditionViewDialogFragment.newInstance(title, url))
    }

    fun consentTnC() {
        // Throws if called while the fragment is not attached, because requireContext has no
        // context to return.
        viewModel.consentTnc(requireContext())
    }

    interface OnClickCondition {
        fun onClick(isAgree: Boolean)
    }

    companion object {
        const val IS_TYPE_GHTK = "IS_TYPE_GHTK"
        const val IS_HIDE_PRIVACY = "IS_HIDE_PRIVACY"

        @JvmStatic
        fun newInstance(typeGHTK: Boolean, isHidePrivacy: Boolean = false): ConditionCheckFragment {
            val fragment = ConditionCheckFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_TYPE_GHTK, typeGHTK)
            bundle.putBoolean(IS_HIDE_PRIVACY, isHidePrivacy)
            fragment.arguments = bundle
            return fragment
        }
    }

}
