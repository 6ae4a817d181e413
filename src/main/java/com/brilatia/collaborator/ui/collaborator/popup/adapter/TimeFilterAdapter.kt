/*
 * RecyclerView adapter for time-filter rows built on BaseAdapter2. Each row shows a title and a
 * time. A check mark appears when the item reports itself selected. The divider is hidden on the
 * final row. Tapping a row passes the item and its bound position to onItemClickListener, if one
 * is set.
 */
package com.brilatia.collaborator.ui.collaborator.popup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brilatia.collaborator.data.model.domain.SelectTimeModel
import com.brilatia.collaborator.utils.BaseAdapter2
import com.brilatia.collaborator.utils.BaseViewHolder
import com.bradenex.collaborator.databinding.ItemTimeFilterCollaboratorBinding

class TimeFilterAdapter(context: Context) :
    BaseAdapter2<SelectTimeModel, TimeFilterAdapter.SessionSelectionViewHolder>(context) {

    inner class SessionSelectionViewHolder(private val itemBinding: ItemTimeFilterCollaboratorBinding) :
        BaseViewHolder<SelectTimeModel>(itemBinding.root) {

        override fun bindView(item: SelectTimeModel, position: Int) {
            itemBinding.apply {
                tvTitle.text = item.title
                tvTime.text = item.time

                // The check mark is removed from layout with GONE rather than INVISIBLE.
                imgCheck.visibility = if (item.isSelect()) View.VISIBLE else View.GONE
                // Hides only the last row's divider. With 3 items, position 2 equals itemCount - 1
                // and loses its divider, while positions 0 and 1 keep theirs.
                viewDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE

                // The listener is replaced on every bind. The position it passes is the one from
                // that bind.
                itemView.setOnClickListener {
                    onItemClickListener?.invoke(item, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionSelectionViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val itemBinding = ItemTimeFilterCollaboratorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SessionSelectionViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SessionSelectionViewHolder, position: Int) {
        // If getItem returns null, binding is skipped and the holder keeps whatever it showed
        // before.
        val item = getItem(position) ?: return
        holder.bindView(item, position)
    }
}
