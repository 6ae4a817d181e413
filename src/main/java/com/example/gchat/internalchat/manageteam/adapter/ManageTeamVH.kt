/*
 * Binds a Team row in the team-management list and forwards row and options-button taps to
 * optional callbacks. Click listeners are attached once per holder and look up the current Team
 * through the adapter at tap time. bindData chooses a two-avatar or single-avatar layout from the
 * member list and fills the name and member count.
 */
package com.example.gchat.internalchat.manageteam.adapter

import com.example.gchat.R
import com.example.gchat.databinding.InternalItemManageTeamBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.internalchatmodels.Team
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class ManageTeamVH(
    private val bindingItem: InternalItemManageTeamBinding,
    onOptionsClick: ((Team, Int) -> Unit)? = null,
    onClick: ((Team, Int) -> Unit)? = null
) : ViewHolder<Team>(bindingItem) {

    /**
     * Listeners are set once, so they ask the adapter for the item at tap time rather than
     * capturing the Team from bindData; a recycled holder then reports its current row.
     */
    init {
        bindingItem.flManageTeamItmOptions.setOnClickListener {
            val item = getItem()
            // getItem returns null when the adapter is not a FastAdapter, so the tap is ignored.
            if (item is Team) {
                onOptionsClick?.invoke(item, layoutPosition)
            }
        }

        bindingItem.root.setOnClickListener {
            val item = getItem()
            if (item is Team) {
                onClick?.invoke(item, layoutPosition)
            }
        }

    }

    override fun bindData(data: Team, position: Int) {
        if (!data.members.isNullOrEmpty()) {
            // Teams with two or more members show the first two member avatars side by side
            if (data.members?.size!! >= 2) {
                bindingItem.avatarOneIv.show(true)
                bindingItem.avatarTwoIv.show(true)
                bindingItem.avManageTeamItmAvatar.show(false)
                bindingItem.avatarOneIv.setAvatar(
                    data.members?.get(0)?.avatar ?: "",
                    data.members?.get(0)?.fullname ?: data.name ?: ""
                )
                bindingItem.avatarTwoIv.setAvatar(
                    data.members?.get(1)?.avatar ?: "",
                    data.members?.get(1)?.fullname ?: data.name ?: ""
                )
            } else {
                // Exactly one member reaches this branch and shows only that member in the single
                // avatar.
                bindingItem.avatarOneIv.show(false)
                bindingItem.avatarTwoIv.show(false)
                bindingItem.avManageTeamItmAvatar.show(true)
                bindingItem.avManageTeamItmAvatar.setAvatar(
                    data.members?.get(0)?.avatar ?: "",
                    data.members?.get(0)?.fullname ?: data.name ?: ""
                )
            }
        } else {
            // A null or empty member list shows a blank single avatar labelled with the team name.
            bindingItem.avatarOneIv.show(false)
            bindingItem.avatarTwoIv.show(false)
            bindingItem.avManageTeamItmAvatar.show(true)
            bindingItem.avManageTeamItmAvatar.setAvatar("", data.name ?: "")
        }

        // The count comes from data.size, not from the members list, and defaults to 0.
        bindingItem.tvManageTeamItmAmount.text =
            itemView.context.getString(R.string.member_count, data.size ?: 0)

        bindingItem.tvManageTeamItmName.text = data.name

    }

    @Suppress("UNCHECKED_CAST")
    private fun getItem(): Any? {
        // The cast is unchecked; any other adapter type yields null.
        if (adapter is FastAdapter<*>) {
            return (adapter as FastAdapter<Team>).getItemFromPosition(layoutPosition)
        }
        return null
    }
}
