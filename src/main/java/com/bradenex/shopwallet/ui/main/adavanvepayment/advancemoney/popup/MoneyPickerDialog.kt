package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.popup

import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.shopservice.data.model.wallet.advancemonney.MoneyPackageModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogMoneyPickerBinding
import com.bradenex.shopwallet.utils.Utils

class MoneyPickerDialog(val list: List<MoneyPackageModel>, val packageId: Int?) : BaseNormalDialogFragment<DialogMoneyPickerBinding>() {
    var onItemClickListener: ((packageConfig : MoneyPackageModel, position: Int)-> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(list : List<MoneyPackageModel>, packageId : Int? = null) = MoneyPickerDialog(list, packageId)
    }

    override fun getIdLayout(): Int = R.layout.dialog_money_picker

    override fun doViewCreated(view: View) {
        setupView()
        initListener()
    }

    private fun initListener() {
        binding.icClose.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            // The picker's selected index is used directly on list, which works because formatList
            // has the same order and size as list.
            list.getOrNull(binding.loopView.selectedItem)?.let { onItemClickListener?.invoke(it, binding.loopView.selectedItem) }
            dismiss()
        }
    }

    private fun setupView() {
        // With no packages the picker is given no data at all.
        if(list.isEmpty()) return
        val formatList = list.map {
            "${Utils.formatMoney(it.packageAmount.toString())} đ"
        }
        with(binding.loopView) {
            // Start on the package matching packageId, otherwise on the first one
            for ((index, packageConfig) in list.withIndex()) {
                if(packageConfig.packageConfigId == packageId) {
                    setInitPosition(index)
                    break
                }
                // This runs for every non-matching entry before a match, so position 0 stays only
                // when no packageConfigId equals packageId.
                setInitPosition(0)
            }
            // Looping is turned on only when there are at least three entries.
            if(formatList.size < 3) {
                setCanLoop(false)
                setDataList(formatList)
            } else {
                setCanLoop(true)
                setDataList(formatList)
            }
        }
    }

    override fun setHeight(): Float = 0f
    override fun setWidth(): Float = 1f

}
