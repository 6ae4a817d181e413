/*
 * Shows one bill-info card per entry with period, customer name, address and amount, and hides the
 * divider after the last row. updateList replaces the whole list.
 */
package vn.bradenex.epay.transaction.extension.adapter

import android.view.View
import com.bradenex.common.base.adapter.BaseAdapterKt
import com.bradenex.model.remote.ewallet.utilities.mobile.BillingInfoDetail
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemBillInfoBinding
import vn.bradenex.epay.utils.FormatUtil

class BillInfoAdapter : BaseAdapterKt<BillingInfoDetail, ItemBillInfoBinding>() {


  override fun getLayoutRes(viewType: Int): Int {
    return R.layout.item_bill_info
  }

  override fun bindView(binding: ItemBillInfoBinding, item: BillingInfoDetail, position: Int) {
    super.bindView(binding, item, position)
    // The check uses the current items size, so a row that was last can change after updateList.
    // The full change notification there rebinds it.
    binding.viewDivider.visibility = if (position == items.size - 1) View.INVISIBLE else View.VISIBLE
    binding.tvPaymentPeriodValue.text = "Tháng ${item.fromDate}"
    binding.tvNameCustomerValue.text = item.customerName
    binding.tvAddressValue.text = item.address
    // A null billAmount is shown as a formatted 0.
    binding.tvAmountValue.text = FormatUtil.formatMoneyWithSpace(item.billAmount ?: 0)
  }

  fun updateList(list: List<BillingInfoDetail>) {
    setItems(list.toMutableList())
    notifyDataSetChanged()
  }
}
