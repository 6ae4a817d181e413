/*
 * Shows telecom voucher products, each with its name coloured by active state, its price after
 * commission, a checkbox image and a remote image. The selection is stored on the items
 * themselves. updateExtensionCode and updateSelection set isSelected by comparing each product's
 * code with a single code, then redraw every row, and bindView reads that flag. Clicks reach
 * onEzItemListener only for active products, so inactive rows are grey and do nothing.
 */
package vn.bradenex.epay.transaction.extension.adapter

import android.graphics.Color
import androidx.databinding.ViewDataBinding
import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.factory.GlideFactory
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.ProductInTelecom
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemVoucherBinding
import vn.bradenex.epay.utils.FormatUtil

class PopupExtensionVoucherAdapter : BaseAdapterKt<ProductInTelecom, ViewDataBinding>() {

    var onEzItemListener: EzItemListener<ProductInTelecom>? = null

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_voucher
    }

    override fun bindView(binding: ViewDataBinding, item: ProductInTelecom, position: Int) {
        super.bindView(binding, item, position)
        // Only an ItemVoucherBinding gets filled in; any other binding stays as the base bindView
        // left it.
        if (binding is ItemVoucherBinding) {
            binding.model = item
            binding.apply {
                tvName.setTextColor(
                    if (item.isActive()) {
                        Color.BLACK
                    } else {
                        Color.GRAY
                    }
                )
                tvAmount.text = FormatUtil.formatMoneyWithSpace(item.getRealMoney())
                imgSelect.setImageResource(
                    if (item.isSelected)
                        R.drawable.ic_epay_checkbox_enable
                    else
                        R.drawable.ic_epay_checkbox_disable
                )
                root.setOnClickListener {
                    // The active check runs at click time, so a product that becomes inactive
                    // after binding stops forwarding clicks.
                    if (item.isActive()) onEzItemListener?.onEzListener(item)
                }
                item.getImageUrl()?.let { GlideFactory.loadImage(it, imvVoucher) }
            }
        }
    }

    fun updateExtensionCode(voucherList: List<ProductInTelecom>, code: String?) {
        // Every product whose code equals code becomes selected, so duplicate codes select several
        // rows; a null code selects only products whose getCode returns null.
        voucherList.map { voucher ->
            voucher.isSelected = voucher.getCode() == code
        }
        // toMutableList hands setItems a new list, so later changes to the caller's list do not
        // alter the adapter's rows.
        setItems(voucherList.toMutableList())
        notifyDataSetChanged()
    }

    /**
     * Works on the items already held, without replacing them, for when only the selected code
     * changes.
     */
    fun updateSelection(code: String?) {
        getItems().map { voucher ->
            voucher.isSelected = voucher.getCode() == code
        }
        notifyDataSetChanged()
    }

    // Price after deducting the commission percentage
    private fun ProductInTelecom.getRealMoney(): Long {
        // The price is cut to an Int before the commission is applied, e.g. price 100000 with
        // commission 2.5 gives 100000 * 97.5 / 100 = 97500.
        val price = getPrice().toInt().toDouble()
        val commission: Float = getCommission()
        return (price * (100.0 - commission.toDouble()) / 100.0).toLong()
    }

}
