/*
 * Shows a full-width dialog with hotline, customer-care chat, close and create-order actions. The
 * hotline and create-order taps run whichever callbacks the chosen newInstance overload stored,
 * then dismiss the dialog. The chat tap instead sends a local broadcast whose action depends on
 * SharedPrefGChat.isShopType. Whether the create-order row is visible is set twice: setupViews
 * goes by the package policies config, then doViewCreated goes by SharedPrefOrder.isEzShop. Both
 * checks also need SharedPrefGChat.isAdmin.
 */
package com.bradenex.orderprocess.fragment.sosnow

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.databinding.SosNowDialogFragmentBinding

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlin.reflect.KClass

class SosNowDialogFragment : BaseDialogFragment<SosNowViewModel, SosNowDialogFragmentBinding>() {
    override var clazz: KClass<SosNowViewModel> = SosNowViewModel::class

    override val idLayout: Int = R.layout.sos_now_dialog_fragment

    override fun doViewCreated(view: View) {
        startAnimation()
        setupViews()
        setupListeners()

        // This runs after setupViews, so its result is the final visibility of rlCreateOrder;
        // line3 keeps whatever setupViews gave it.
        if (SharedPrefOrder.isEzShop(context) && SharedPrefGChat.isAdmin()) {
            binding.rlCreateOrder.visibility = View.VISIBLE
        } else {
            binding.rlCreateOrder.visibility = View.GONE
        }
    }

    private fun setupViews() {
        // A null config fails the == true test, so both rlCreateOrder and line3 are hidden.
        val packagePolicesConfig = SharedPrefOrder.getPackagePolicesConfig(requireContext())
        if (packagePolicesConfig?.isEzshop == true && SharedPrefGChat.isAdmin()) {
            binding.rlCreateOrder.visibility = View.VISIBLE
            binding.line3.visibility = View.VISIBLE
        } else {
            binding.rlCreateOrder.visibility = View.GONE
            binding.line3.visibility = View.GONE
        }
    }

    private fun setupListeners() = binding.apply {
        // The lambda and the ISosCallback are both tried; each one left null by newInstance is
        // skipped by ?.invoke.
        rlHotline.setOnClickListener {
            mOnClickHotLine?.invoke()
            mListener?.onClickHotline()
            dismissAllowingStateLoss()
        }

        rlClose.setOnClickListener {
            dismissDialog()
        }

        rlChatCSKH.setOnClickListener {
            // The receiver is picked only by this action string, so each shop type needs a
            // matching listener registered for its action.
            val action = if (SharedPrefGChat.isShopType()) "ACTION_SHOW_CHAT_CSKH" else "SHOW_CHAT_CSKH"
            Intent(action).run {
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(this)
            }
            dismissAllowingStateLoss()
        }

        rlCreateOrder.setOnClickListener {
            mOnClickCreateOrder?.invoke()
            mListener?.onClickCreateOrder()
            dismissAllowingStateLoss()
        }
    }

    override fun setHeight() = 0f

    override fun setWidth() = 1f

    /**
     * These are plain fields, not arguments, so they are null again whenever the system recreates
     * the fragment.
     */
    private var mListener: ISosCallback? = null
    @JvmField
    var mOnClickHotLine: (() -> Unit)? = null
    @JvmField
    var mOnClickCreateOrder: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(listener: ISosCallback? = null) = SosNowDialogFragment().also {
            val args = Bundle()
            it.mListener = listener
            it.arguments = args
        }

        @JvmStatic
        fun newInstance(onClickHotLine: (() -> Unit)? = null, onClickCreateOrder: (() -> Unit)? = null) = SosNowDialogFragment().also {
            val args = Bundle()
            it.mOnClickHotLine = onClickHotLine
            it.mOnClickCreateOrder = onClickCreateOrder
            it.arguments = args
        }
    }
}
