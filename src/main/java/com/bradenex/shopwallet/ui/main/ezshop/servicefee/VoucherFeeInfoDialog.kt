/*
 * Shows a dialog listing voucher service fees taken from the shop config saved in local
 * preferences. When the view is created, setupAdapter first attaches the list adapter and then
 * parses the stored config JSON with Gson. It converts each voucherOpmFee entry to a model and
 * pushes the list into that adapter, so the adapter must exist before the data arrives. Both the
 * close icon and the confirm button just dismiss the dialog.
 */
package com.bradenex.shopwallet.ui.main.ezshop.servicefee

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.shopservice.data.model.wallet.ezshop.dto.ShopConfigDTO
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogServiceFeeVoucherInfoBinding
import com.bradenex.shopwallet.ui.main.ezshop.adapter.VoucherFeeInfoAdapter
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.SharedPrefGChat

class VoucherFeeInfoDialog : BaseNormalDialogFragment<DialogServiceFeeVoucherInfoBinding>() {
    private var mAdapter: VoucherFeeInfoAdapter? = null

    override fun getIdLayout(): Int = R.layout.dialog_service_fee_voucher_info

    override fun setWidth(): Float = 0.9f

    override fun setHeight(): Float = 0f

    override fun doViewCreated(view: View) {
        setupAdapter()
        initListener()
    }

    private fun initListener() {
        binding.icCloseDialog.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { dismiss() }
    }

    private fun setupAdapter() {
        // With no attached activity mAdapter stays null, so the later refresh is skipped through
        // the safe call.
        activity?.let {
            mAdapter = VoucherFeeInfoAdapter(it)
            binding.rcvServiceFee.run {
                layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
                adapter = mAdapter
            }
        }
        // Gson returns null for null input, and the safe calls below then leave the list empty.
        val shopConfig = Gson().fromJson(
            SharedPrefGChat.getShopConfig(context),
            ShopConfigDTO::class.java
        )
        // A config without voucherOpmFee also leaves the list empty.
        shopConfig?.voucherOpmFee?.let { listFee ->
            val listData = listFee.map { it.convertToModel() }
            mAdapter?.refreshListItems(listData)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): VoucherFeeInfoDialog = VoucherFeeInfoDialog()
    }
}
