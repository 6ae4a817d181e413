/*
 * Binds an optionally inflated view and drives a small panel that shows a bill's code, amount and
 * description, a colored status badge and approve or reject actions, or else an error text with a
 * retry button. Every member works through the nullable binding, so if the constructor gets a null
 * view, every call does nothing. Retry turns the progress bar on before calling back, and only
 * updateBillQltm or bindError turn it off again, so the host should call one of them once the
 * retry ends.
 */
package com.example.gchat.internalchat.minichat.qltm

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.qltm.QltmBill
import com.example.gchat.data.model.qltm.QltmBillStatus
import com.example.gchat.databinding.LayoutQltmMinichatBinding
import com.example.gchat.extension.show
import com.example.gchat.extension.visible

class QltmViewStub(
    inflate: View?,
    onReject: (View) -> Unit,
    onApprove: () -> Unit,
    onRetry: () -> Unit,
) {

    var binding: LayoutQltmMinichatBinding? = null

    init {
        // The click listeners are attached only when a view was given; the reject callback
        // receives the clicked view.
        inflate?.let {
            binding = DataBindingUtil.bind(it)
            binding?.tvQltmMinichatActionRetry?.setOnClickListener {
                showProgressBar(true)
                onRetry()
            }
            binding?.tvQltmMiniChatActionReject?.setOnClickListener {
                onReject(it)
            }
            binding?.tvQltmMiniChatActionApprove?.setOnClickListener {
                onApprove()
            }
        }
    }

    /**
     * Turns the retry, reject and approve views on or off together.
     */
    fun enableAction(enable: Boolean) {
        binding?.tvQltmMinichatActionRetry?.isEnabled = enable
        binding?.tvQltmMiniChatActionReject?.isEnabled = enable
        binding?.tvQltmMiniChatActionApprove?.isEnabled = enable
    }

    fun updateBillQltm(bill: QltmBill) {
        showProgressBar(false)
        binding?.tvQltmMiniChatError?.show(false)
        binding?.tvQltmMinichatActionRetry?.show(false)
        binding?.tvQltmMiniChatTitle?.show(true)
        binding?.tvQltmMiniChatBillStatus?.visible(true)
        bindContent(bill)
        bindStatus(bill)
        bindPermission(bill)
    }

    /**
     * The approve group shows only when the bill grants approve permission and its status string
     * matches neither the APPROVE nor the REJECT value; a null bill hides it.
     */
    fun bindPermission(bill: QltmBill?) {
        binding?.groupQltmMiniChatApprove?.show(bill?.permission?.approve == true
                && bill?.status != QltmBillStatus.APPROVE.value.toString()
                && bill?.status != QltmBillStatus.REJECT.value.toString()
        )
    }

    fun bindStatus( bill: QltmBill?) {
        when (bill?.status) {
            QltmBillStatus.REJECT.value.toString() -> {
                binding?.tvQltmMiniChatBillStatus?.setBackgroundResource(R.drawable.bg_orange_radius_5dp)
                // The !! is evaluated only after the safe call found a non-null badge view, so
                // binding is already non-null here.
                binding?.tvQltmMiniChatBillStatus?.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
            }
            QltmBillStatus.APPROVE.value.toString() -> {
                binding?.tvQltmMiniChatBillStatus?.setBackgroundResource(R.drawable.bg_green_radius_5dp)
                binding?.tvQltmMiniChatBillStatus?.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
            }
            else -> {
                binding?.tvQltmMiniChatBillStatus?.setBackgroundResource(R.drawable.bg_orange_radius_5dp)
                binding?.tvQltmMiniChatBillStatus?.setTextColor(ContextCompat.getColor(binding!!.root.context, R.color.white))
            }
        }
        binding?.tvQltmMiniChatBillStatus?.setText(bill?.statusDesc)
    }

    fun bindError(msg: String?) {
        showProgressBar(false)
        binding?.tvQltmMiniChatError?.show(true)
        binding?.tvQltmMiniChatTitle?.visible(false)
        binding?.tvQltmMiniChatBillStatus?.visible(false)
        // A null or empty message falls back to a fixed text.
        binding?.tvQltmMiniChatError?.text = if (msg.isNullOrEmpty()) {
            "Có lỗi xảy ra"
        } else {
            msg
        }
        binding?.tvQltmMinichatActionRetry?.show(true)
    }

    private fun showProgressBar(isShow: Boolean) {
        binding?.pbQltmMinichatProgress?.show(isShow)
    }

    private fun bindContent(bill: QltmBill) {
        binding?.tvQltmMiniChatTitle?.text = bill.code
        val strBuilder = StringBuilder()
        // Amount "100" with description "Rent" gives "100 - Rent"; with an empty amount the text
        // starts with " - ".
        if (!bill.amount.isNullOrEmpty()) {
            strBuilder.append(bill.amount)
        }
        if (!bill.description.isNullOrEmpty()) {
            strBuilder.append(" - ")
            strBuilder.append(bill.description)
        }
        binding?.tvQltmMinichatDesc?.text = strBuilder.toString()
    }

}
