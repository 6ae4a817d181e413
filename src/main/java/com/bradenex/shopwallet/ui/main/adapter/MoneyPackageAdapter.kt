/*
 * Shows money packages as selectable rows, with at most four rows visible, and the last visible
 * row always acts as a "Khác" entry. refreshListPackage replaces the list and appends one empty
 * model so that this final row exists. Each bind styles the row at positionIndex as selected and
 * every other row as plain. positionIndex and disableBtnMore are read at bind time, so changes to
 * them show only after the list is redrawn.
 */
package com.bradenex.shopwallet.ui.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.wallet.advancemonney.MoneyPackageModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemSelectMoneyBinding
import com.bradenex.shopwallet.utils.disable

@SuppressLint("NotifyDataSetChanged")
class MoneyPackageAdapter(context: Context) : BaseAdapter<MoneyPackageModel, MoneyPackageAdapter.MoneyPackageViewHolder>(context) {

    /**
     * Index of the highlighted row; null means no row is highlighted.
     */
    var positionIndex: Int? = 0
    var disableBtnMore = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneyPackageViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_select_money, parent, false)
        return MoneyPackageViewHolder(view)
    }

    override fun onBindViewHolder(holder: MoneyPackageViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    override fun getItemCount(): Int {
        // Caps the row count at four, so with six models only positions 0 to 3 are ever bound.
        return if (mItems.size < 4) mItems.size else 4
    }

    inner class MoneyPackageViewHolder(var itemView: View) : BaseViewHolder<MoneyPackageModel>(itemView) {

        private lateinit var binding: ItemSelectMoneyBinding

        override fun bindView(item: MoneyPackageModel, position: Int) {
            binding = DataBindingUtil.bind<ItemSelectMoneyBinding>(itemView)!!
            binding.tvMoneyValue.text = "%s triệu".format(item.packageAmount!! / 1000000)

            binding.grItem.setOnClickListener { onItemClickListener?.invoke(item, position) }

            // Both branches set clickability, background and colours, so a recycled view never
            // keeps the other state; the selected row is made non-clickable.
            if (positionIndex == null || position != positionIndex) {
                binding.grItem.isClickable = true
                binding.grItem.setBackgroundResource(R.drawable.bg_border_gray_1dp)
                binding.tvMoneyValue.setTextColor(Color.parseColor("#000000"))
                binding.icDown.setColorFilter(Color.BLACK)
            } else {
                binding.icDown.setColorFilter(Color.WHITE)
                binding.grItem.setBackgroundResource(R.drawable.bg_wallet_button)
                binding.tvMoneyValue.setTextColor(Color.parseColor("#ffffff"))
                binding.grItem.isClickable = false
            }

            // Runs after the selection styling, so the last visible row replaces the amount text
            // and stays clickable even when it is selected; with two packages plus the appended
            // model, itemCount is 3 and position 2 gets this label.
            if (position == itemCount - 1) {
                binding.tvMoneyValue.text = "Khác"
                binding.icDown.visibility = View.VISIBLE
                binding.grItem.isClickable = true
                if (disableBtnMore)
                    binding.grItem.disable()
            }

            // Applied last, after all the styling and clickability changes above for this row.
            if (item.disable == true)
                binding.grItem.disable()
        }
    }

    fun refreshListPackage(items: List<MoneyPackageModel>) {
        mItems.clear()
        mItems.addAll(items)
        mItems.add(MoneyPackageModel())
        notifyDataSetChanged()
    }

}
