/*
 * Builds a FastAdapter of quick actions that has one view type, 1: it inflates the item layout,
 * binds it, and wraps it in a QuickActionGhtkNewVH. Clicks from every holder go through the single
 * onClick property, so the screen sets onClick once and need not touch any holder.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.bradenex.ghtk1001.data.model.GhtkNewQuickAction
import com.bradenex.ghtk1001.databinding.ItemQuickActionGhtkNewBinding

class QuickActionGhtkNewAdapter {
    companion object {
        /**
         * Partial-update payload; QuickActionGhtkNewVH refreshes only the name text when it
         * receives this value.
         */
        const val PAYLOAD_TITLE = "PAYLOAD_TITLE"
    }

    var onClick: ((action: GhtkNewQuickAction) -> Unit)? = null

    var adapter: FastAdapter<GhtkNewQuickAction>

    init {
        // The type lambda returns 1 whatever it is given, which matches the only factory key. The
        // comparison lambda counts two actions as equal by ==.
        adapter = FastAdapter(
            hashMapOf(
                1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                    val binding = DataBindingUtil.bind<ViewDataBinding>(parent.inflaterView(R.layout.item_quick_action_ghtk_new))!! as ItemQuickActionGhtkNewBinding
                    // Reads onClick at click time so later assignments take effect
                    QuickActionGhtkNewVH(binding) { onClick?.invoke(it) }
                }
            ),
            { 1 },
            { oldItem, item ->
                oldItem == item
            }
        )
    }
}
