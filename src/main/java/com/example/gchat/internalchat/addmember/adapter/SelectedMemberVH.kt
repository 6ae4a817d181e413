/*
 * Shows one already-selected user as an avatar with a name. The close button reports that user
 * back through onRemove. The user is looked up from the adapter at the row's current position when
 * tapped, and it is null when the adapter is not a FastAdapter.
 */
package com.example.gchat.internalchat.addmember.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemSelectedMemberBinding
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class SelectedMemberVH(
    private val bindingItem: InternalItemSelectedMemberBinding,
    onRemove: ((UserDTO?) -> Unit)? = null
) : ViewHolder<UserDTO>(bindingItem) {
    init {
        bindingItem.ivSelectedMemberItmClose.setOnClickListener {
            onRemove?.invoke(getItem())
        }
    }

    /**
     * The avatar is forced to a 50dp square with an 8dp end margin on every bind. Reassigning
     * layoutParams makes the view apply the new size.
     */
    override fun bindData(data: UserDTO, position: Int) {
        bindingItem.avSelectedMemberItm.setAvatar(data.avatar, data.fullname ?: "")
        (bindingItem.avSelectedMemberItm.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = itemView.resources.getDimension(R.dimen.dp_50).toInt()
            height = itemView.resources.getDimension(R.dimen.dp_50).toInt()
            marginEnd = itemView.resources.getDimension(R.dimen.dp_8).toInt()
            bindingItem.avSelectedMemberItm.layoutParams = this
        }
        bindingItem.tvSelectedMemberItmName.text = data.fullname
    }

    private fun getItem(): UserDTO? {
        return (adapter as? FastAdapter<*>)?.getItemFromPosition(layoutPosition) as UserDTO?
    }
}
