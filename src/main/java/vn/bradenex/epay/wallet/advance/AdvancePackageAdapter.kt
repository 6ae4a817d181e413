/*
 * Shows debt advance packages as radio-style rows, where a row is checked when its package id
 * equals selectedId, and reports taps through onItemClicked. Assigning either dataSet or
 * selectedId redraws every row, so picking a package means setting selectedId from the click
 * callback.
 */
package vn.bradenex.epay.wallet.advance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.LayoutAdvancePackageItemBinding
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.epay.wallet.home.model.advancemoney.DebtAdvancePackage

class AdvancePackageAdapter : RecyclerView.Adapter<AdvancePackageAdapter.ViewHolder>() {
    var onItemClicked: ((id: Int) -> Unit)? = null
    var dataSet: List<DebtAdvancePackage> = ArrayList()
        set(value) {
            // Copies the incoming list, so later changes to the caller's list cannot alter the
            // rows without another notify.
            field = ArrayList<DebtAdvancePackage>(value)
            notifyDataSetChanged()
        }

    /**
     * Starts at -1, the same value INVALID_ID sends on taps whose data has no id.
     */
    var selectedId: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutAdvancePackageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataSet[position])
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    inner class ViewHolder(val binding: LayoutAdvancePackageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: DebtAdvancePackage?) {
            // A null data item gives a null id, which never equals the Int selectedId, so that row
            // shows unchecked.
            binding.imvChecked.setImageResource(
                if (selectedId == data?.debtAdvancePackageId) R.drawable.ic_radio_checked_advance_package
                else R.drawable.ic_radio_unchecked_advance_package
            )
            // A missing amount is shown as formatted zero.
            binding.tvAmount.text = FormatUtil.formatMoneyWithSpace(data?.amount ?: 0L)
            // A tap on a row whose data or id is null reports INVALID_ID, which is -1.
            binding.root.setOnClickListener { onItemClicked?.invoke(data?.debtAdvancePackageId ?: INVALID_ID) }
        }
    }

    companion object {
        private val INVALID_ID = -1
    }
}
