/*
 * Lists bill amounts under a month title whose date text depends on the partner code set through
 * setPartnerCode. Set the code before the rows bind: setPartnerCode triggers no refresh, so rows
 * already bound keep their old title.
 */
package vn.bradenex.epay.transaction.extension.adapter

import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.common.base.fragment.EzItemListener
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemBillingDetailBinding
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.gcore.factory.DateTimeUtils

class BillingDetailAdapter : BaseAdapterKt<BillingDetail, ItemBillingDetailBinding>() {
    var ezItemListener: EzItemListener<BillingDetail>? = null
    /**
     * Empty by default, which sends getFromDate down the reformatting branch.
     */
    private var partnerCode: String = ""
    fun setPartnerCode(data: String) {
        partnerCode = data
    }

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_billing_detail
    override fun bindView(binding: ItemBillingDetailBinding, item: BillingDetail, position: Int) {
        super.bindView(binding, item, position)
        binding.tvBillTime.text = FormatUtil.formatMoneyWithSpace(item.billAmount ?: 0)
        binding.tvBillTimeTitle.text = "Hóa đơn tháng ${getFromDate(item)}"
    }

    private fun getFromDate(item: BillingDetail): String {
        // For "payoo" the fromDate is used exactly as received. Any other code reformats it from
        // yyyy-MM-dd to MM/yyyy, and a null fromDate is passed on as an empty string.
        return if (partnerCode == "payoo") {
            item.fromDate
        } else {
            DateTimeUtils.formatDate(item.fromDate?:"", "yyyy-MM-dd", "MM/yyyy")
        }
    }

}
