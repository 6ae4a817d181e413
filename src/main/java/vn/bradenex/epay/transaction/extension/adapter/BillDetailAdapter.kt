/*
 * Renders billing-detail rows. The item goes to the layout's model variable, and the amount and
 * the month label are set in code. The top view is drawn only on the first row, which also gets
 * its own margin call.
 */
package vn.bradenex.epay.transaction.extension.adapter

import android.view.View
import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.common.ext.margin
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemBillDetailBinding
import vn.bradenex.epay.utils.FormatUtil

class BillDetailAdapter :
        BaseAdapterKt<BillingDetail, ItemBillDetailBinding>() {
    var ezItemListener: EzItemListener<BillingDetail>? = null

    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_bill_detail
    }

    override fun bindView(binding: ItemBillDetailBinding, item: BillingDetail, position: Int) {
        super.bindView(binding, item, position)
        binding.model = item
        // A null billAmount is shown as a formatted 0.
        binding.tvAmount.text = FormatUtil.formatMoneyWithSpace(item.billAmount ?: 0)
        binding.tvName.text = "Tháng ${item.fromDate}"
        // INVISIBLE rather than GONE, so later rows still reserve the view's space without drawing
        // it.
        binding.viewTop.visibility = if (position != 0) View.INVISIBLE else View.VISIBLE
        // The first row calls margin with three 10f values. Every other row passes only the first
        // value and right.
        if (position==0){
            binding.viewTop.margin(10f,10f,10f)
        }else{
            binding.viewTop.margin(10f, right = 10f)
        }
    }
}
