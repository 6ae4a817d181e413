/*
 * A dialog that shows a referral link and lets the user copy it, share it through the system
 * chooser, or open a QR fragment for it. newInstance stores the link in the arguments bundle.
 * doViewCreated first fills the link text and a message with a coloured amount, then wires the
 * four click handlers. The copy, share and QR handlers read the link back from tvLink rather than
 * from the arguments, so whatever text is displayed is what gets used.
 */
package com.brilatia.collaborator.ui.collaborator.qr

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.brilatia.collaborator.data.model.domain.CollaboratorQrModel
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.collaborator.R
import com.bradenex.collaborator.databinding.DialogRefferalLinkBinding
import com.bradenex.ui.views.GhtkTextView
import gchat.ghtk.gservice.model.UserGChatObj
import gchat.ghtk.gservice.pref.SharedPrefGChat

class ReferralLinkDialogFragment : BaseNormalDialogFragment<DialogRefferalLinkBinding>() {

    override fun getIdLayout(): Int = R.layout.dialog_refferal_link

    override fun setHeight(): Float = 0f

    override fun setWidth(): Float = 0.8f


    override fun doViewCreated(view: View) {
        setupView()
        initListener()
    }

    private fun initListener() {
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        binding.tvCopy.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip holds the text currently shown in tvLink. If no link argument was given,
            // that is the layout's default text.
            val clip: ClipData = ClipData.newPlainText("Link giới thiệu", binding.tvLink.text)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Copy link thành công!", Toast.LENGTH_SHORT).show()
        }
        binding.tvShare.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, binding.tvLink.text)
            startActivity(Intent.createChooser(intent, "Chia sẻ link giới thiệu qua"))
            // Unlike dismiss, dismissAllowingStateLoss does not throw if the fragment's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
        binding.tvQr.setOnClickListener {
            val link = binding.tvLink.text.toString()
            val userInfo: UserGChatObj? = SharedPrefGChat.getUserGChatObj()
            // Falls back to an empty shop name when no user object is stored or when its shopName
            // is null.
            val shopName = userInfo?.shopName ?: ""
            val collaboratorQrModel = CollaboratorQrModel(
                link,
                shopName,
                "",
                "Quét mã QR để tải app GHTK"
            )
            showDialogFragment(CollaboratorQrFragment.newInstance(collaboratorQrModel))
        }
    }

    private fun setupView() {
        // Without an EXTRAS_DATA argument, tvLink keeps the text from the layout.
        arguments?.getString(EXTRAS_DATA)?.let {
            binding.tvLink.text = it
        }
        setupMessage(
            binding.tvReferralMessage,
            "Chia sẻ link giới thiệu GHTK App để nhận ngay ",
            "20,000đ",
            " vào ví GHTKPay khi người được giới thiệu đăng ký tài khoản và có đơn lấy hàng thành công."
        )
    }

    /**
     * Joins the three parts and colours only the middle one with colorAccent. Example: if text has
     * 10 characters and highlighted has 7, the span covers indices 10 up to 17, end exclusive.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps characters inserted at either edge out of the colour.
     */
    private fun setupMessage(
        textView: GhtkTextView,
        text: String,
        highlighted: String,
        milestoneText: String
    ) {
        val string = text + highlighted + milestoneText
        val spannableBuilder = SpannableStringBuilder(string)
        spannableBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorAccent)),
            text.length, text.length + highlighted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableBuilder
    }

    companion object {
        const val EXTRAS_DATA = "EXTRAS_DATA"

        /**
         * Putting the link in the arguments keeps it across fragment recreation, and setupView
         * reads it back from there.
         */
        @JvmStatic
        fun newInstance(link: String): ReferralLinkDialogFragment{
            val fragment = ReferralLinkDialogFragment()
            val bundle = Bundle()
            bundle.putString(EXTRAS_DATA, link)
            fragment.arguments = bundle
            return fragment
        }
    }
}
