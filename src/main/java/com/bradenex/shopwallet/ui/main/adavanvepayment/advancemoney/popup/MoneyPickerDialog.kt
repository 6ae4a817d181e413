/*
 * Lets the user pick one money package from a scrolling list and reports the choice through
 * onItemClickListener. newInstance stores the packages and an optional preselected id in the
 * arguments bundle. When the view is created, setupView formats each amount and chooses the
 * starting row. The confirm button then maps the view's selected row back to the package at that
 * same index.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.popup

import android.os.Bundle
import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.shopservice.data.model.wallet.advancemonney.MoneyPackageModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogMoneyPickerBinding
import com.bradenex.shopwallet.utils.Utils

class MoneyPickerDialog : BaseNormalDialogFragment<DialogMoneyPickerBinding>() {
    // Read from the arguments, so a dialog the system recreates lists the same packages.
    @Suppress("UNCHECKED_CAST")
    val list: List<MoneyPackageModel> get() = arguments?.getSerializable(LIST_PACKAGE) as? List<MoneyPackageModel> ?: emptyList()
    /**
     * Null when newInstance received no id, because a stored null fails the safe cast to Int.
     */
    val packageId: Int? get() = arguments?.getSerializable(PACKAGE_ID) as? Int
    var onItemClickListener: ((packageConfig : MoneyPackageModel, position: Int)-> Unit)? = null

    companion object {
        const val LIST_PACKAGE = "LIST_PACKAGE"
        const val PACKAGE_ID = "PACKAGE_ID"

        @JvmStatic
        fun newInstance(list : List<MoneyPackageModel>, packageId : Int? = null) = MoneyPickerDialog().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList because putSerializable needs a Serializable value, and
                // the List interface is not one.
                putSerializable(LIST_PACKAGE, ArrayList(list))
                putSerializable(PACKAGE_ID, packageId)
            }
        }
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
            // getOrNull skips the callback when the selected row has no package at that index, for
            // example when the list was empty. The dialog closes either way.
            list.getOrNull(binding.loopView.selectedItem)?.let { onItemClickListener?.invoke(it, binding.loopView.selectedItem) }
            dismiss()
        }
    }

    private fun setupView() {
        // With no packages, the view is given no data and no starting row.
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
                setInitPosition(0)
            }
            // Only lists of three or more rows are set to loop, so one or two packages get
            // setCanLoop(false).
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
