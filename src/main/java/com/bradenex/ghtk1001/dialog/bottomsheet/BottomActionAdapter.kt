/*
 * Wraps a FastAdapter that draws BottomAction rows through BottomActionVH, with one view type
 * keyed 1 and rows compared by equality. Taps read onClickItem when they happen, so the owner may
 * set the callback after attaching the adapter.
 */
package com.bradenex.ghtk1001.dialog.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.bradenex.ghtk1001.databinding.ItemBottomAction1001Binding

class BottomActionAdapter {
    var onClickItem: ((BottomAction) -> Unit)? = null
    val adapter: FastAdapter<BottomAction> = FastAdapter(
        hashMapOf(
            1 to { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
                BottomActionVH(parent.inflaterView(R.layout.item_bottom_action_1001)
                    .run { DataBindingUtil.bind<ItemBottomAction1001Binding>(this)!! }) {
                    // Ignores taps whose item lookup gave null, and does nothing while onClickItem
                    // is unset.
                    it?.let { action -> onClickItem?.invoke(action) }
                }
            }
        ),
        { 1 },
        { oldItem: BottomAction, newItem: BottomAction -> oldItem == newItem }
    )
}
