/*
 * Binds one BottomAction to a row. A positive icon id shows the icon and start-aligns the name and
 * description; without an icon, both are centred. The description shows only when it has text. The
 * divider is hidden but keeps its space on the final row. Clicks resolve the item at the current
 * layout position through the owning FastAdapter.
 */
package com.bradenex.ghtk1001.dialog.bottomsheet

import android.view.Gravity
import android.view.View

import com.example.gchat.extension.setTextColor
import com.example.gchat.extension.show
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.databinding.ItemBottomAction1001Binding

class BottomActionVH(
    private val itemBinding: ItemBottomAction1001Binding,
    private val onClickItem: (BottomAction?) -> Unit,
) :
    ViewHolder<BottomAction>(itemBinding) {
    init {
        itemBinding.root.setOnClickListener {
            // Looks up the item at click time rather than capturing it at bind time, so the row
            // reports what it shows now.
            onClickItem((adapter as FastAdapter<BottomAction>).getItemFromPosition(layoutPosition))
        }
    }

    override fun bindData(data: BottomAction, position: Int) {
        // An actionIcon of 0 or less counts as no icon.
        itemBinding.ivBottomActionItmIcon.show(data.actionIcon > 0)
        if (data.actionIcon > 0) {
            itemBinding.ivBottomActionItmIcon.setImageResource(data.actionIcon)
            itemBinding.tvBottomActionItmName.gravity = Gravity.START
            itemBinding.tvBottomActionItmDesc.gravity = Gravity.START
        } else {
            itemBinding.tvBottomActionItmName.gravity = Gravity.CENTER
            itemBinding.tvBottomActionItmDesc.gravity = Gravity.CENTER
        }

        itemBinding.tvBottomActionItmDesc.show(!data.actionDes.isNullOrEmpty())
        itemBinding.tvBottomActionItmDesc.text = data.actionDes
        itemBinding.tvBottomActionItmName.setTextColor(data.color)
        itemBinding.tvBottomActionItmName.text = data.actionName

        // The last item keeps its space but hides the divider
        if (position != (adapter?.itemCount ?: 0) - 1) {
            itemBinding.vBottomActionItmDivider.visibility = View.VISIBLE
        } else {
            itemBinding.vBottomActionItmDivider.visibility = View.INVISIBLE
        }
    }
}
