/*
 * Shows comments in a RecyclerView with a check icon per row and tracks which ones are selected.
 * addData swaps in a list and redraws, while setCheckAll enters a bulk mode that fills or clears
 * the selected list and forces each row's flag as it is bound. A tap leaves bulk mode, toggles
 * that row's flag and its place in the selected list, redraws its icon and informs the listener;
 * the list changes only when a listener is set.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.popupprint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.ItemCommentPrintV3Binding
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.gbusiness.xproject.model.CommentDTO

class ListCommentAdapterV3 : RecyclerView.Adapter<ListCommentAdapterV3.ListCommentViewHolder>() {

    /**
     * Held by reference, so changes made by the caller to the passed list show up here.
     */
    private var listComment: ArrayList<CommentDTO> = arrayListOf()

    private var itemSelected: ArrayList<CommentDTO> = arrayListOf()

    /**
     * At most one of isCheckAll and isUnCheckAll is true; with both false, each row's own flag
     * decides its icon.
     */
    private var isCheckAll = false

    private var isUnCheckAll = false

    fun addData(listComment: ArrayList<CommentDTO>) {
        this.listComment = listComment
        notifyDataSetChanged()
    }

    var onItemClickLisener: OnItemClickListener? = null

    fun setOnClickListener(listener: OnItemClickListener): ListCommentAdapterV3 {
        onItemClickLisener = listener
        return this
    }

    class ListCommentViewHolder(var binding: ItemCommentPrintV3Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListCommentViewHolder {
        val binding: ItemCommentPrintV3Binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_comment_print_v3, parent, false
        )
        return ListCommentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ListCommentViewHolder, position: Int) {
        val dto = listComment[position]
        holder.binding.apply {
            tvText.text = dto.text
        }
        updateSelectedItem(dto, holder)
        holder.itemView.setOnClickListener {
            // Any single tap leaves bulk mode, first copying it into every row's flag, so from
            // here on each row's own isSelected decides its icon.
            if (isCheckAll || isUnCheckAll) {
                listComment.forEach { it.isSelected = isCheckAll }
            }
            isCheckAll = false
            isUnCheckAll = false
            dto.isSelected = !dto.isSelected
            onItemClickLisener?.let {
                // Membership toggles apart from the flag: after setCheckAll(true) every row is in
                // the list, so one tap removes that row and sets its flag to false.
                if (!itemSelected.contains(dto)) {
                    itemSelected.add(dto)
                } else {
                    itemSelected.remove(dto)
                }
                updateSelectedItem(dto, holder)
                // The position is the one captured when the row was bound.
                onItemClickLisener?.itemSelected(dto, position)
            }
        }
    }

    fun getListItemSelected(): List<CommentDTO> {
        return itemSelected
    }

    fun setItemSelected(itemSelect: ArrayList<CommentDTO>) {
        // Only the list is replaced; row flags and icons are not updated to match it.
        itemSelected = itemSelect
    }

    interface OnItemClickListener {
        fun itemSelected(totalSel: CommentDTO, position: Int)
    }

    override fun getItemCount(): Int = listComment.size

    fun isCheckAll() = isCheckAll

    fun setCheckAll(checkAll: Boolean) {
        if (checkAll) {
            this.isCheckAll = true
            this.isUnCheckAll = false
        } else {
            this.isCheckAll = false
            this.isUnCheckAll = true
        }
        // No notify here, so rows already on screen keep their icons until they are bound again.
        itemSelected.clear()
        if (isCheckAll) {
            itemSelected.addAll(listComment)
        }
    }

    /**
     * In bulk mode the row's flag is overwritten first, so the icon always agrees with the flag.
     */
    private fun updateSelectedItem(commentDTO: CommentDTO, holder: ListCommentViewHolder) {
        val icon: Int
        if (isCheckAll) {
            commentDTO.isSelected = true
        } else if (isUnCheckAll) {
            commentDTO.isSelected = false
        }
        if (commentDTO.isSelected) {
            icon = R.drawable.ic_check_select
        } else {
            icon = R.drawable.ic_check_unselect
        }
        holder.binding.apply {
            GlideHelper.loadUrl(icon, imgCheck)
        }
    }
}
