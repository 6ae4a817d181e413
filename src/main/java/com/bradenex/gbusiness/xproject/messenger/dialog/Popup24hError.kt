/*
 * Shows a dialog where the user picks one message-tag card and two policy options for a page, then
 * returns the choice through a callback. doViewCreated runs initView first and initEvent second.
 * initView restores earlier choices from inputData when pid is in its pages, and initEvent wires
 * the two buttons. The three ObservableFields are the shared state: the layout reaches them
 * through binding.dialog, onClickSelection changes them, and updateButtonOk reads them to enable
 * or disable the confirm button. On confirm, the card index is turned back into a type string
 * through listType.
 */
package com.bradenex.gbusiness.xproject.messenger.dialog

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.Dialog24hErrorFacebookBinding
import com.bradenex.shopservice.data.remote.response.social.MessageTagConfig
import gchat.ghtk.gservice.pref.SharedPrefGChat

class Popup24hError(
    private val inputData: MessageTagConfig,
    private val pid: String,
    private val confirmCallback: (dataResult: MessageTagConfig) -> Unit
) : BaseNormalDialogFragment<Dialog24hErrorFacebookBinding>() {

    /**
     * Index of the chosen card, 0 to 3, or -1 when no card is chosen.
     */
    val positionCardSelected = ObservableField(-1)
    val isFbPolicySelected = ObservableField(false)
    val isApplyAllSelected = ObservableField(false)

    override fun setWidth(): Float = 0.9F
    override fun setHeight(): Float {
        return 0f
    }

    override fun getIdLayout(): Int = R.layout.dialog_24h_error_facebook

    override fun doViewCreated(view: View) {
        initView()
        initEvent()
    }

    fun initView() {
        binding.dialog = this
        setTextPolicyFacebook()
        // Earlier choices are restored only when pid is in inputData.pages; otherwise the dialog
        // opens with no card chosen and both options off.
        inputData.pages.find { it == pid }?.let {
            if (inputData.isAgreeFacebookPolicies == true)
                isFbPolicySelected.set(true)
            if (inputData.isApplyOver24Hours == true)
                isApplyAllSelected.set(true)
            when (inputData.type) {
                CUSTOMER_FEEDBACK -> positionCardSelected.set(3)
                CONFIRMED_EVENT_UPDATE -> positionCardSelected.set(0)
                ACCOUNT_UPDATE -> positionCardSelected.set(2)
                POST_PURCHASE_UPDATE -> positionCardSelected.set(1)
            }
        }
        // When this flag is false, the card at index 3 and its note are hidden, so a tap cannot
        // select that card.
        if((SharedPrefGChat.isHumanTag24h()) == false) {
            binding.llSupport.visibility = View.GONE
            binding.tvSupportNote.visibility = View.GONE
        }
        // Runs after the restore so the confirm button matches the restored state from the start.
        updateButtonOk()
    }

    fun initEvent() {
        binding.btnActionLeft.setOnClickListener {
            dismiss()
        }
        binding.btnActionRight.setOnClickListener {
            confirmCallback(
                MessageTagConfig().apply {
                    pages = inputData.pages
                    isAgreeFacebookPolicies = isFbPolicySelected.get() ?: false
                    isApplyOver24Hours = isApplyAllSelected.get() ?: false
                    // The confirm button is enabled only when the index is 0 or more, so listType
                    // is indexed in range here. The ?: 0 fallback applies only if the field holds
                    // null.
                    type = listType[positionCardSelected.get() ?: 0]
                }
            )
            dismiss()
        }
    }

    fun onClickSelection(view: View) {
        when (view.id) {
            // Tapping the chosen card again clears it. For example, with 2 chosen, a tap on
            // llUpdateAccount sets -1, and a tap on llUpdateEvent sets 1.
            R.id.llUpdateTransaction -> positionCardSelected.set(if(positionCardSelected.get() == 0) -1 else 0)
            R.id.llUpdateEvent -> positionCardSelected.set(if(positionCardSelected.get() == 1) -1 else 1)
            R.id.llUpdateAccount -> positionCardSelected.set(if(positionCardSelected.get() == 2) -1 else 2)
            R.id.llSupport -> positionCardSelected.set(if(positionCardSelected.get() == 3) -1 else 3)
            R.id.llFacebookPolicy -> isFbPolicySelected.set(isFbPolicySelected.get()!!.not())
            R.id.llApplyAll -> isApplyAllSelected.set(isApplyAllSelected.get()!!.not())
        }
        // Font type 3 marks the selected card's title, 5 the others
        binding.tvUpdateTransactionTitle.setFontForText(if(positionCardSelected.get() == 0) 3 else 5)
        binding.tvUpdateEventTitle.setFontForText(if(positionCardSelected.get() == 1) 3 else 5)
        binding.tvUpdateAccountTitle.setFontForText(if(positionCardSelected.get() == 2) 3 else 5)
        binding.tvSupportTitle.setFontForText(if(positionCardSelected.get() == 3) 3 else 5)
        updateButtonOk()
    }

    private fun updateButtonOk() {
        // Confirm is enabled only when a card is chosen and at least one of the two options is on.
        // For example, card 1 with both options off stays disabled.
        if ((positionCardSelected.get() ?: -1) < 0 || (isFbPolicySelected.get() != true && isApplyAllSelected.get() != true)) {
            binding.btnActionRight.isEnabled = false
            binding.btnActionRight.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ghtkui_bg_979797_corner_5dp
                )
        } else {
            binding.btnActionRight.isEnabled = true
            binding.btnActionRight.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ghtkui_bg_green_corner_5dp
                )
        }
    }

    private fun setTextPolicyFacebook() {
        val ss = SpannableStringBuilder(getString(R.string.des_policy_facebook))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                activity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://developers.facebook.com/docs/messenger-platform/send-messages/message-tags?locale=vi_VN")
                    )
                )
            }

            // Only the colour is set here. Because the base method is not called, the default link
            // underline is not drawn.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(
                    requireContext(), R.color.color_facebook_policy
                )
            }
        }
        // The link covers the text from offset 56 to the end of the string.
        ss.setSpan(clickableSpan, 56, getString( R.string.des_policy_facebook).length, 33)
        // Without LinkMovementMethod, taps on the span would not reach onClick.
        binding.tvPolicyFacebook.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPolicyFacebook.setText(ss, TextView.BufferType.SPANNABLE)
    }

    companion object {
        const val POST_PURCHASE_UPDATE = "POST_PURCHASE_UPDATE"
        const val CONFIRMED_EVENT_UPDATE = "CONFIRMED_EVENT_UPDATE"
        const val ACCOUNT_UPDATE = "ACCOUNT_UPDATE"
        const val CUSTOMER_FEEDBACK = "CUSTOMER_FEEDBACK"
        /**
         * The list order sets the index-to-type mapping that is used on confirm: for example,
         * index 0 gives POST_PURCHASE_UPDATE.
         */
        val listType = listOf(
            POST_PURCHASE_UPDATE, CONFIRMED_EVENT_UPDATE, ACCOUNT_UPDATE, CUSTOMER_FEEDBACK
        )
    }
}
