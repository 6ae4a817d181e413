/*
 * RecyclerView adapter that lists package entries, showing an order label, customer info and
 * amount per row and passing the tapped entry's id to a callback. Assigning a new list redraws
 * every row.
 */
package vn.bradenex.epay.transaction.detail.money.packages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vn.bradenex.epay.databinding.LayoutTransactionPackagesItemBinding
import vn.bradenex.epay.model.payment.packagepayment.PackageInfos
import vn.bradenex.epay.transaction.setClickSafe
import vn.bradenex.epay.utils.FormatUtil

class TransactionPackageAdapter :
    RecyclerView.Adapter<TransactionPackageAdapter.ViewHolder>() {

    /**
     * Only assigning a new list redraws, because the refresh is done in this setter.
     */
    var dataSet:List<PackageInfos.PackageContent> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Receives the tapped row's id, or an empty string when that id is null.
     */
    var onItemClick : (id:String) -> Unit = {}

    inner class ViewHolder(val binding: LayoutTransactionPackagesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: PackageInfos.PackageContent) {
            // Uses order when present, otherwise packageOrder.
            binding.tvPackageId.text = "ĐH ${data.order ?: data.packageOrder}"
            binding.tvCustomerInfo.text = data.customerInfo
            // A null amount is shown as zero.
            binding.tvAmount.text = FormatUtil.formatMoneyWithSpace(data.amount ?: 0L, true)
            // Whether customer info shows depends on customerProvince, not on customerInfo itself.
            binding.tvCustomerInfo.visibility = if (data.customerProvince.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Rebinding the listener on every bind keeps it tied to the row's current data after
            // recycling.
            binding.root.setClickSafe {
                onItemClick.invoke(data.id ?: "")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = LayoutTransactionPackagesItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        // Inflating without a parent drops the root's XML layout params, so full width is set
        // here.
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataSet[position])
    }

    override fun getItemCount(): Int = dataSet.size

}
