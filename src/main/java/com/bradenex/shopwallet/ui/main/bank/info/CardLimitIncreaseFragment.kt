/*
 * Shows a dialog from the card_limit_increase_fragment layout whose confirm view only dismisses
 * it. newInstance builds it with no arguments, and the base dialog class receives 0.9 as the width
 * value and 0 as the height value.
 */
package com.bradenex.shopwallet.ui.main.bank.info

import android.view.View

import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.CardLimitIncreaseFragmentBinding

class CardLimitIncreaseFragment : BaseNormalDialogFragment<CardLimitIncreaseFragmentBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): CardLimitIncreaseFragment {
            val fragment = CardLimitIncreaseFragment()
            return fragment
        }
    }

    override fun getIdLayout(): Int {
        return R.layout.card_limit_increase_fragment
    }

    override fun doViewCreated(view: View) {
        initListener()
    }

    private fun initListener() {
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun setHeight(): Float {
        return 0F
    }

    override fun setWidth(): Float {
        return 0.9F
    }
}
