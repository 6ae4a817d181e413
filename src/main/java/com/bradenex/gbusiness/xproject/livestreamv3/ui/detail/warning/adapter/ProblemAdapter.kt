/*
 * Shows ProblemPrintModel items as tappable name chips, with each item's selected flag stored on
 * the model itself. addData replaces the backing list and redraws every row. Binding fills in the
 * name, styles the chip through updateSelect, and adds a tap handler. That handler flips the flag,
 * restyles the same holder and reports the position and item to the optional onclick listener.
 * Because the flag lives in the model, a recycled row shows the right state again when it is
 * rebound.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemProblemPrintBinding
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ProblemPrintModel

class ProblemAdapter: RecyclerView.Adapter<ProblemAdapter.VH>() {

    var listData = arrayListOf<ProblemPrintModel>()
    var onclick: Onclick?=null

    interface Onclick{
        fun selected(position: Int, data: ProblemPrintModel)
    }

    fun addData(list: ArrayList<ProblemPrintModel>){
        // Stores the caller's list object itself, not a copy.
        this.listData  = list
        notifyDataSetChanged()

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = DataBindingUtil.inflate<ItemProblemPrintBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_problem_print,
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        val data = listData[position]
        holder.binding.tvName.text = data.name
        updateSelect(holder,data)


        // Toggles the selection state and notifies the listener
        holder.itemView.setOnClickListener {
            // A null selected flag counts as unselected, so the first tap selects it.
            data.selected = data.selected != true
            updateSelect(holder,data)
            // The position passed to the listener is the one captured when this row was bound.
            onclick?.selected(position,data)
        }
    }

    /**
     * Both branches set the background and the text colour, so a recycled holder never keeps the
     * styling of the item it showed before.
     */
    fun updateSelect(holder: VH, data : ProblemPrintModel){
        if(data.selected==true){
            holder.binding.tvName.setBackgroundResource(R.drawable.bg_green_live_round_no_boder_radius_12dp)
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorWhite))
        }else{
            holder.binding.tvName.setBackgroundResource(R.drawable.bg_gray_f1_live_round_no_boder_radius_20dp)
            holder.binding.tvName.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorBlack))

        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    class VH(var binding: ItemProblemPrintBinding) : RecyclerView.ViewHolder(binding.root)
}
