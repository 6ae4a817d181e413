/*
 * Renders a list of PrintModel rows, each showing its name with a checked or unchecked icon, and
 * reports row taps to an optional listener by position. Rows come from the constructor list or
 * from refresh(). The adapter never changes a selected flag itself, so an icon changes only when a
 * new list is passed to refresh().
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ExcelInforItemBinding
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.settingprint.PrintModel

class PrintInfoAdapter(
    private var mPrintInfo: List<PrintModel>,
    private val mOnItemEventListener: OnItemEventListener?
) : RecyclerView.Adapter<PrintInfoAdapter.PrintInfoVH>() {

    private var isEnable = true

    class PrintInfoVH(val binding: ExcelInforItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PrintModel) {
            binding.excelInforNameTv.text = item.name
            // The icon follows only the item's selected flag, and the name is set on every bind,
            // so a recycled row never keeps the previous item's text or icon.
            binding.excelInforIv.setImageResource(
                if(item.selected) R.drawable.ic_check_select else R.drawable.ic_check_unselect
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrintInfoVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<ExcelInforItemBinding>(
            layoutInflater,
            R.layout.excel_infor_item,
            parent,
            false
        )
        return PrintInfoVH(binding)
    }

    override fun onBindViewHolder(holder: PrintInfoVH, position: Int) {
        holder.bind(mPrintInfo[position])

        holder.itemView.setOnClickListener {
            // Reports the position this row was bound at; with a null listener the tap does
            // nothing.
            mOnItemEventListener?.onItemCheck(position)
        }
    }

    /**
     * Returns the adapter itself so the call can be chained, for example right after the
     * constructor.
     */
    fun setEnableInfoProduct(isEnable: Boolean): PrintInfoAdapter {
        this.isEnable = isEnable
        return this
    }

    override fun getItemCount(): Int {
        return mPrintInfo.size
    }

    fun refresh(list : List<PrintModel>) {
        this.mPrintInfo = list
        // Every row is rebound because no difference between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    interface OnItemEventListener {
        fun onItemCheck(pos: Int)
    }
}
