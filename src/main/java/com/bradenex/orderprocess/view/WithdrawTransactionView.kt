/*
 * Shows a title and value row whose title text and weighting come from XML attributes in the
 * WithdrawTransactionView styleable.
 */
package com.bradenex.orderprocess.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemAutoWithdrawTransactionBinding
import com.bradenex.orderprocess.view.base.BaseCustomViewLinearLayout

class WithdrawTransactionView(context: Context?, attrs: AttributeSet?) :
    BaseCustomViewLinearLayout(context, attrs) {
    private var itemBinding: ItemAutoWithdrawTransactionBinding? = null
    override fun getLayoutRes(): Int {
        return R.layout.item_auto_withdraw_transaction
    }

    override fun getStyleRes(): IntArray {
        return R.styleable.WithdrawTransactionView
    }

    override fun setLayout() {
        itemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), layoutRes, this, true
        )
    }

    /**
     * When isBold is true, the title gets font code 3 and the value gets 13; otherwise the two are
     * swapped. A missing attribute or null TypedArray counts as not bold and sets the title text
     * to null.
     */
    override fun initDataFromStyleable(typeArray: TypedArray?) {
        super.initDataFromStyleable(typeArray)
        val textTitle = typeArray?.getString(R.styleable.WithdrawTransactionView_textTitleWithdraw)
        val isBold = typeArray?.getBoolean(R.styleable.WithdrawTransactionView_isBold, false)
        itemBinding?.let {
            it.tvTitle.setFontForText(if (isBold == true) 3 else 13)
            it.tvValue.setFontForText(if (isBold == true) 13 else 3)
            it.tvTitle.text = textTitle
        }
    }
}
