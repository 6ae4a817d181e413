/*
 * A summary strip showing order count, total weight, total pick money and total shipping fee from
 * a GTotalFee. Tapping the info icon forwards to mCallback, which callers assign directly; with no
 * callback set, the tap does nothing.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bradenex.sendrequireorder.utils.formatMoney
import com.bradenex.sendrequireorder.databinding.BbsViewTotalFeeBinding
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.utils.makeNumberCommon

class BBSViewTotalFee : FrameLayout {

    private val binding: BbsViewTotalFeeBinding
    /**
     * Public and nullable; read at tap time, so it can be assigned or swapped after construction.
     */
    var mCallback: OnCallback? = null

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        binding = BbsViewTotalFeeBinding.inflate(LayoutInflater.from(context), this, true)
        setupEvents()
    }

    private fun setupEvents() {
        binding?.apply {
            imgTotalShipFeeInfo.setOnClickListener {
                mCallback?.onClickFeeShipInfo()
            }
        }
    }

    /**
     * Each call overwrites all four labels. Weight goes through makeNumberCommon and the money
     * values through formatMoney before their unit suffixes are appended.
     */
    fun updateData(data: GTotalFee) {
        binding.apply {
            textTotalOrder.text = "${data.totalOrder} ĐH"
            textTotalWeight.text = "${data.weight.toString().makeNumberCommon()} kg"
            textTotalPickMoney.text = "${data.totalPickMoney.formatMoney()} đ"
            totalFee.text = "${data.totalFeeShip.formatMoney()} đ"
        }
    }

    interface OnCallback {
        fun onClickFeeShipInfo()
    }
}
