/*
 * The wrapped FastAdapter builds every row as a ManageTeamVH from the internal_item_manage_team
 * layout under the single view type 0, and treats two teams as the same item when their ids match.
 * Row and option clicks pass the team and its position through the stored callbacks.
 */
package com.example.gchat.internalchat.manageteam.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemManageTeamBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.internalchatmodels.Team
import com.bradenex.base.adapter.FastAdapter

/**
 * Wraps a single-view-type FastAdapter of teams and forwards row and option clicks to the
 * callbacks set through [setOnClick] and [setOnOptionsClick].
 */
class ManageTeamAdapter {

    private var onOptionsClick: ((Team?, Int) -> Unit)? = null
    private var onClick: ((Team?, Int) -> Unit)? = null

    var adapter =
        FastAdapter<Team>(
            hashMapOf(
                0 to { _: LayoutInflater, vg: ViewGroup, _: Boolean ->
                    val binding = DataBindingUtil.bind<InternalItemManageTeamBinding>(
                        vg.inflaterView(R.layout.internal_item_manage_team)
                    )!!
                    // The holder gets lambdas that read the callback fields at click time, so
                    // callbacks set after rows exist still apply; with none set, a click does
                    // nothing.
                    ManageTeamVH(
                        binding,
                        { data, pos -> onOptionsClick?.invoke(data, pos) },
                        { data, pos -> onClick?.invoke(data, pos) })
                }
            ), {
                return@FastAdapter 0
            }, { oldItem, newItem ->
                return@FastAdapter oldItem.id == newItem.id
            })

    fun setOnOptionsClick(onOptionsClick: (Team?, Int) -> Unit) {
        this.onOptionsClick = onOptionsClick
    }

    fun setOnClick(onClick: (Team?, Int) -> Unit) {
        this.onClick = onClick
    }

    fun submitData(data: ArrayList<Team>, onSubmit: (() -> Unit)? = null) {
        // onSubmit is called from submitList's completion callback.
        adapter.submitList(data) {
            onSubmit?.invoke()
        }
    }
}
