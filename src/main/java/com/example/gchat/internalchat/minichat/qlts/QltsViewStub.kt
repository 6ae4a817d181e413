/*
 * Drives a mini-chat card for one order: it binds the given view, wires its buttons and root to
 * the supplied callbacks, and switches the card between a loaded state and an error-with-retry
 * state. updateOrderDetailQlts and bindError each set hasData, and the confirm button reads it to
 * choose between confirming and retrying. Status colours and which action buttons appear come from
 * the order's fields. With a null view, binding stays null and the calls change nothing.
 */
package com.example.gchat.internalchat.minichat.qlts

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.qlts.OrderQlts
import com.example.gchat.data.model.qlts.QltsOrder
import com.example.gchat.databinding.LayoutQltsMinichatBinding
import com.example.gchat.extension.show
import com.example.gchat.extension.visible

class QltsViewStub(
    inflate: View?,
    onReject: () -> Unit,
    onApprove: () -> Unit,
    onConfirm: () -> Unit,
    onClickItem: () -> Unit,
    onRetry: () -> Unit
) {
    /**
     * Stays null unless init receives a view to bind.
     */
    var binding: LayoutQltsMinichatBinding? = null
    /**
     * True after updateOrderDetailQlts and false after bindError, so it decides what the next
     * confirm tap does.
     */
    var hasData = false

    init {
        inflate?.let {
            binding = DataBindingUtil.bind(it)
            // The confirm button doubles as the retry button: with no data it shows the spinner
            // first, which stays up until updateOrderDetailQlts or bindError hides it.
            binding?.tvQltsMinichatActionConfirm?.setOnClickListener {
                if (hasData) {
                    onConfirm()
                } else {
                    showProgressBar(true)
                    onRetry()
                }
            }
            binding?.tvQltsMinichatActionReject?.setOnClickListener {
                onReject()
            }
            binding?.tvQltsMinichatActionApprove?.setOnClickListener {
                onApprove()
            }
            binding?.root?.setOnClickListener {
                onClickItem()
            }
        }
    }

    /**
     * Toggles all three action buttons at once; it does not change which of them are shown.
     */
    fun enableAction(enable: Boolean) {
        binding?.tvQltsMinichatActionApprove?.isEnabled = enable
        binding?.tvQltsMinichatActionReject?.isEnabled = enable
        binding?.tvQltsMinichatActionConfirm?.isEnabled = enable
    }

    /**
     * Success path, the mirror of bindError: hides the error and spinner, shows the order fields,
     * sets hasData so the next confirm tap calls onConfirm, and restores the confirm label that
     * bindError replaced with the retry text.
     */
    fun updateOrderDetailQlts(orderDetail: OrderQlts) {
        showProgressBar(false)
        binding?.tvQltsMinichatError?.show(false)
        binding?.tvQltsMinichatOrders?.show(true)
        binding?.ivQltsMinichatArrow?.show(true)
        binding?.tvQltsMinichatOrderCode?.visible(true)
        binding?.tvQltsMinichatOrderStatus?.visible(true)
        hasData = true
        val order = orderDetail.order
        bindStatus(order)
        binding?.tvQltsMinichatOrderCode?.text = order?.code.orEmpty()
        bindActionConfirmQlts(order)
        binding?.tvQltsMinichatOrders?.text = orderDetail.orderStr
        binding?.tvQltsMinichatActionConfirm?.text =

            binding?.root?.context?.getString(R.string.qlts_confirm_order_action)


    }

    /**
     * Only "pending" (black text) and "rejected" (orange background, white text) are matched; any
     * other status, including a null order, gets the green style. The label shows statusName, or
     * empty text when it is missing.
     */
    fun bindStatus(order: QltsOrder?) {
        when (order?.status) {
            "pending" -> {
                binding?.tvQltsMinichatOrderStatus?.setBackgroundResource(R.drawable.bg_black_radius_5dp)
                binding?.tvQltsMinichatOrderStatus?.setTextColor(
                    ContextCompat.getColor(
                        binding!!.root.context,
                        R.color.black
                    )
                )
            }

            "rejected" -> {
                binding?.tvQltsMinichatOrderStatus?.setBackgroundResource(R.drawable.bg_orange_radius_5dp)
                binding?.tvQltsMinichatOrderStatus?.setTextColor(
                    ContextCompat.getColor(
                        binding!!.root.context,
                        R.color.white
                    )
                )
            }

            else -> {
                binding?.tvQltsMinichatOrderStatus?.setBackgroundResource(R.drawable.bg_green_radius_5dp)
                binding?.tvQltsMinichatOrderStatus?.setTextColor(
                    ContextCompat.getColor(
                        binding!!.root.context,
                        R.color.white
                    )
                )
            }
        }
        binding?.tvQltsMinichatOrderStatus?.text =
            order?.statusName.orEmpty()

    }

    /**
     * canApprove is checked first, so if both flags are true only the approve/reject group shows;
     * a null order or two false flags hide both.
     */
    fun bindActionConfirmQlts(order: QltsOrder?) {
        when {
            order?.canApprove == true -> {
                binding?.tvQltsMinichatActionConfirm?.show(false)
                binding?.groupQltsMinichatApprove?.show(true)
            }

            order?.canConfirmAsset == true -> {
                binding?.tvQltsMinichatActionConfirm?.show(true)
                binding?.groupQltsMinichatApprove?.show(false)
            }

            else -> {
                binding?.tvQltsMinichatActionConfirm?.show(false)
                binding?.groupQltsMinichatApprove?.show(false)
            }
        }
    }

    /**
     * Clears hasData so a confirm tap becomes a retry, hides the order fields, and shows the
     * confirm button with the retry label instead of the approve group.
     */
    fun bindError(msg: String?) {
        hasData = false
        showProgressBar(false)
        binding?.tvQltsMinichatError?.show(true)
        binding?.tvQltsMinichatOrders?.show(false)
        binding?.ivQltsMinichatArrow?.show(false)
        binding?.tvQltsMinichatOrderCode?.visible(false)
        binding?.tvQltsMinichatOrderStatus?.visible(false)
        binding?.tvQltsMinichatActionConfirm?.show(true)
        binding?.groupQltsMinichatApprove?.show(false)
        binding?.tvQltsMinichatError?.text =
            if (msg.isNullOrEmpty()) "Có lỗi xảy ra" else msg
        binding?.tvQltsMinichatActionConfirm?.text =

            binding?.root?.context?.getString(R.string.retry)


    }

    /**
     * Turned on by a retry tap and off by both the success and error paths.
     */
    private fun showProgressBar(isShow: Boolean) {
        binding?.pbQltsMinichatProgress?.show(isShow)

    }
}
