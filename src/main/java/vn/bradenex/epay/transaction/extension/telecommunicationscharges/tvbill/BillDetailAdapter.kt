/*
 * Shows a list of billing details as selectable radio rows in a RecyclerView. Each bound row is
 * checked when its position equals selectedPos. Taps on the row or on its radio button go to
 * onItemClicked with that position. The adapter never changes selectedPos itself, so the caller
 * must set it and rebind the rows.
 */
package vn.bradenex.epay.transaction.extension.telecommunicationscharges.tvbill

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.bradenex.model.remote.ewallet.utilities.mobile.BillingDetail

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.ItemTvBillPlanDetailBinding

class BillDetailAdapter(private val bills: List<BillingDetail>) :
    RecyclerView.Adapter<BillDetailAdapter.BillViewHolder>() {
    /**
     * Optional: taps are ignored until it is assigned, and the isInitialized check keeps an
     * unassigned callback from throwing.
     */
    lateinit var onItemClicked: (Int) -> Unit
    var selectedPos = 0

    inner class BillViewHolder(val binding: ItemTvBillPlanDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun initData(data: BillingDetail?) {
            binding.rdbSelected.isChecked = selectedPos == absoluteAdapterPosition
            binding.model = data ?: BillingDetail()

            // Routes radio clicks through the row's click listener, so both report the same
            // position to onItemClicked.
            binding.rdbSelected.setOnClickListener {
                binding.root.callOnClick()
            }

            binding.root.setOnClickListener {
                if (::onItemClicked.isInitialized) {
                    onItemClicked.invoke(absoluteAdapterPosition)
                }
            }

            // Hides the divider under the last row only; with three bills, for example, position 2
            // hides it and positions 0 and 1 show it.
            binding.vStroke.isInvisible = bills.lastIndex == absoluteAdapterPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillViewHolder {
        val view = View.inflate(parent.context, R.layout.item_tv_bill_plan_detail, null)
        val binding = ItemTvBillPlanDetailBinding.bind(view)
        return BillViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return bills.size
    }

    override fun onBindViewHolder(holder: BillViewHolder, position: Int) {
        holder.initData(bills[position])
    }
}
