/*
 * Hosts a card verification step: it copies three image URLs from its arguments into the view
 * model, embeds a CardVerifyFragment built from the active account's shop phone and the selfie
 * URL, and shows a consent line with two tappable bold phrases that open policy documents. The
 * view model's isAgreeTnC LiveData drives both the checkbox image and the verify button
 * background. Tapping verify acts only while the condition is checked: it asks the embedded child
 * to verify, then records consent through the view model.
 */
package com.bradenex.glogin.ui.complete.verify

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.FragmentCompleteCardVerifyBinding
import com.bradenex.glogin.ui.ekyc.verify.CardVerifyFragment
import com.bradenex.glogin.utils.openWebView
import com.bradenex.glogin.utils.setBoldFont
import com.bradenex.view.SingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import gchat.ghtk.gservice.pref.SharedPrefGChat
import com.bradenex.shopbase.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class CompleteCardVerifyFragment : Hilt_CompleteCardVerifyFragment<FragmentCompleteCardVerifyBinding, CompleteCardVerifyViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_complete_card_verify

    /**
     * Receives the child's (success, dismiss) result; assigned only in newInstance.
     */
    private var onCardVerifyListener: ((Boolean, Boolean) -> Unit)? = null

    override val mViewModel: CompleteCardVerifyViewModel by viewModels()

    override fun setupViews(view: View) {
        // Resize mode makes the layout shrink when the soft keyboard opens instead of being
        // covered.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Must run before initViews, which hands mViewModel.getSelfieUrl() to the child fragment.
        initArguments()
        initViews()
        initBottomViews()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        // The whole consent row is hidden when the view model reports false.
        mViewModel.showViewTnc.observe(viewLifecycleOwner) {
            dataBinding.lnCondition.visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.isAgreeTnC.observe(viewLifecycleOwner){
            updateCheckConditionView(it)
        }
    }

    private fun initArguments() {
        arguments?.let {
            // A missing key yields an empty string, so the view model never receives null here.
            mViewModel.setSelfieUrl(it.getString("selfieUrl", ""))
            mViewModel.setFrontCardUrl(it.getString("frontCardUrl", ""))
            mViewModel.setBackCardUrl(it.getString("backCardUrl", ""))
        }
    }

    private fun initViews() {
        val transaction = childFragmentManager.beginTransaction()
        // The container id fr_ekyc_verify is what initListener later uses to find the child again.
        transaction.replace(R.id.fr_ekyc_verify, CardVerifyFragment.newInstance(
            SharedPrefGChat.getAccountActive().shop.tel,
            mViewModel.getSelfieUrl(),
            { success, dismiss ->
                onCardVerifyListener?.invoke(success, dismiss)
                // The listener is always invoked first; only a dismiss result also closes this
                // screen.
                if (dismiss) {
                    back()
                }
            }
        ))
        transaction.commit()
    }

    private fun initBottomViews() {
        val bottomTextBuilder = SpannableStringBuilder()
            .append("Tôi đã đọc hiểu và đồng ý Điều khoản & Quy định và Chính sách bảo mật")
        // Tapping the phrase opens the view model's terms document, or a fixed document when
        // tncDoc is empty; the choice is made at tap time, so documents loaded later by
        // getTncConsentVerify are used.
        setBoldFont("Điều khoản & Quy định", bottomTextBuilder) {
            requireActivity().openWebView(
                "Điều khoản & Quy định", if (mViewModel.conditionModel.tncDoc.isEmpty())
                    "https://customer.shipping.example/web/terms.pdf"
                else mViewModel.conditionModel.tncDoc
            )
        }
        setBoldFont("Chính sách bảo mật", bottomTextBuilder) {
            requireActivity().openWebView(
                "Chính sách bảo mật", if (mViewModel.privacyModel.tncDoc.isEmpty())
                    "https://cache.shipping.example/d/privacy-policy.pdf"
                else mViewModel.privacyModel.tncDoc
            )
        }
        // Without LinkMovementMethod the clickable spans would not receive taps.
        dataBinding.tvCondition.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.tvCondition.text = bottomTextBuilder
        dataBinding.cbAgree.setOnClickListener {
            // Only the view model state is flipped here; the image and button update through the
            // isAgreeTnC observer.
            mViewModel.setCheckCondition(!mViewModel.isCheckCondition())
        }
        // Loads the consent documents after the click handlers that read them are in place.
        mViewModel.getTncConsentVerify()
    }

    private fun updateCheckConditionView(checkboxCondition: Boolean) {
        if (checkboxCondition) {
            dataBinding.cbAgree.setImageResource(R.drawable.ic_black_box_checked)
        } else {
            dataBinding.cbAgree.setImageResource(R.drawable.ic_black_box_uncheck)
        }
        // Each checkbox change also refreshes the verify button's look.
        updateButtonVerify()
    }

    private fun updateButtonVerify() {
        // Reads the view model's current value rather than the observed argument.
        if (mViewModel.isCheckCondition()) {
            dataBinding.tvVerify.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_login_button)
        } else {
            dataBinding.tvVerify.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_login_button_disable)
        }
    }

    private fun initListener() {
        dataBinding.header.setBackClickListener {
            back()
        }
        dataBinding.tvVerify.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // When unchecked the tap is ignored; the button is styled as disabled but still
                // clickable.
                if (mViewModel.isCheckCondition()){
                    val fragment =childFragmentManager
                        .findFragmentById(R.id.fr_ekyc_verify)
                    // If the container holds no CardVerifyFragment, verification is skipped, yet
                    // consentTnc below still runs.
                    if (fragment is CardVerifyFragment) {
                        fragment.clickVerify()
                    }
                    mViewModel.consentTnc()
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(
            selfieUrl: String,
            frontCardUrl: String,
            backCardUrl: String,
            onCardVerifyListener: ((Boolean, Boolean) -> Unit)? = null
        ): CompleteCardVerifyFragment {
            // The URLs travel in the arguments bundle, while the listener is set on the instance
            // field.
            return CompleteCardVerifyFragment().apply {
                this.arguments = Bundle().apply {
                    this.putString("selfieUrl", selfieUrl)
                    this.putString("frontCardUrl", frontCardUrl)
                    this.putString("backCardUrl", backCardUrl)
                }
                this.onCardVerifyListener = onCardVerifyListener
            }
        }
    }
}
