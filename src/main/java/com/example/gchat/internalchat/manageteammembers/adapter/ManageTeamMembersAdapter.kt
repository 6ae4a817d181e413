/*
 * Wraps a FastAdapter of UserDTO rows that has a single view type, 0. Its factory inflates the
 * member row layout, binds it, and builds a ManageTeamMembersVH that shares this object's
 * highlightText. The click lambdas handed to each holder read onDeleteClick and onClick only when
 * a click happens. submitData forwards a new list to the adapter and passes onSubmit along as the
 * completion callback of submitList.
 */
package com.example.gchat.internalchat.manageteammembers.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemManageTeamMemberBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.seach.adapter.SearchAllAdapter
import com.bradenex.base.adapter.FastAdapter

class ManageTeamMembersAdapter {

    companion object {
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }

    var onDeleteClick: ((data: UserDTO?, pos: Int) -> Unit)? = null
    var onClick: ((data: UserDTO?, pos: Int) -> Unit)? = null

    /**
     * Each holder receives the instance held here when it is created. Changing keySearch on it
     * affects later binds, but reassigning this property only reaches holders created afterwards.
     */
    var highlightText = SearchAllAdapter.SearchHighlightText()
    var adapter =
        FastAdapter<UserDTO>(
            hashMapOf(
                0 to { _: LayoutInflater, vg: ViewGroup, _: Boolean ->
                    val binding = DataBindingUtil.bind<InternalItemManageTeamMemberBinding>(
                        vg.inflaterView(
                            R.layout.internal_item_manage_team_member
                        )
                    )!!
                    // Callbacks are looked up on each click so later assignments take effect
                    ManageTeamMembersVH(
                        binding,
                        highlightText,
                        { data, pos -> onDeleteClick?.invoke(data, pos) },
                        { data, pos -> onClick?.invoke(data, pos) })
                }
            ), {
                // Every item maps to view type 0, the only key in the factory map. The comparison
                // lambda below matches items by id alone.
                return@FastAdapter 0
            }, { oldItem, newItem ->
                return@FastAdapter oldItem.id == newItem.id
            })

    /**
     * onSubmit is optional. When it is null, the completion callback does nothing.
     */
    fun submitData(data: ArrayList<UserDTO>, onSubmit: (() -> Unit)? = null) {
        adapter.submitList(data) {
            onSubmit?.invoke()
        }
    }

}
