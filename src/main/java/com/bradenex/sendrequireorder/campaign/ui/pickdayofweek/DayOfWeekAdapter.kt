/*
 * Shows each DayOfWeekModel as a row with a check image that is visible only while the model is
 * selected, and flips that flag when the row is tapped. The adapter changes the caller's list in
 * place, so getSelectedItem reads back whatever the taps left.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdayofweek

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bradenex.orderprocess.databinding.ItemDayofweekBinding
import com.bradenex.sendrequireorder.campaign.model.DayOfWeekModel

class DayOfWeekAdapter(
    val listItem: ArrayList<DayOfWeekModel>
) : RecyclerView.Adapter<DayOfWeekAdapter.VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(ItemDayofweekBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindData(listItem[position], position)
        holder.binding.root.setOnClickListener {
            listItem[position].apply {
                isSelected = !isSelected
            }
            // Redrawing just this row runs bindData again, which shows or hides the check image to
            // match the flipped flag.
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = listItem.size

    inner class VH(val binding: ItemDayofweekBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: DayOfWeekModel, position: Int) {
            binding.apply {
                tvDayofweek.text = data.name
                imgCheck.visibility = if (data.isSelected) View.VISIBLE else View.GONE
            }

        }
    }

    /**
     * Returns tags, not display names, in list order, and an empty list when nothing is selected.
     */
    fun getSelectedItem() = listItem.filter { it.isSelected }.map { it.tag }

}
