/*
 * Shows a horizontal row of quick actions inside a list row. Construction wires an inner
 * RecyclerView to the wrapper's adapter and forwards its item clicks to the optional onClick. A
 * full bind submits the header's items. A payload bind either resubmits them and scrolls to the
 * start, or only refreshes the first inner item. Data that is not a GhtkNewQuickActionHeader is
 * ignored on every path.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gchat.gbase.ItemDecorationRC
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.GhtkNewQuickAction
import com.bradenex.ghtk1001.data.model.GhtkNewQuickActionHeader
import com.bradenex.ghtk1001.databinding.ItemQuickActionHeaderGhtkNewBinding
import com.bradenex.ghtk1001.ui.postlist.adapters.QuickActionGhtkNewAdapter

class QuickActionHeaderGhtkNewVH(
    private val itemBinding: ItemQuickActionHeaderGhtkNewBinding,
    private val onClick: ((GhtkNewQuickAction) -> Unit)? = null
) : ViewHolder<Any>(itemBinding) {

    /**
     * Declared above the init block, so it already exists when initAdapter attaches its adapter
     * and click hook.
     */
    private var dataAdapter: QuickActionGhtkNewAdapter = QuickActionGhtkNewAdapter()

    init {
        initAdapter()
    }

    override fun bindData(data: Any, position: Int) {
        if (data is GhtkNewQuickActionHeader) {
            // Copies the header's items into a new ArrayList, so each submit hands the adapter a
            // fresh list instance.
            dataAdapter.adapter.submitList(data.data.toCollection(ArrayList()))
        }
    }

    override fun bindData(data: Any, payloads: List<Any>) {
        payloads.forEach {
            when(it) {
                "PAYLOAD_UPDATE_ACTIONS_HEADER" -> {
                    if (data is GhtkNewQuickActionHeader) {
                        // The scroll runs in the submit callback, so it waits until the new list
                        // has been applied.
                        dataAdapter.adapter.submitList(data.data.toCollection(ArrayList())){
                            itemBinding.rcQuickActionHeaderGhtkNew.scrollToPosition(0)
                        }
                    }
                }
                "PAYLOAD_UPDATE_ACTIONS_HEADER_COUNT_POST" -> {
                    if (data is GhtkNewQuickActionHeader) {
                        // Only the first inner item is rebound, with the title payload; the list
                        // itself is not resubmitted.
                        dataAdapter.adapter.notifyItemChanged(0, "PAYLOAD_TITLE")
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        itemBinding.rcQuickActionHeaderGhtkNew.layoutManager =
            LinearLayoutManager(itemBinding.root.context, LinearLayoutManager.HORIZONTAL, false)
        itemBinding.rcQuickActionHeaderGhtkNew.addItemDecoration(
            ItemDecorationRC(
                itemBinding.root.context.resources.getDimensionPixelSize(
                    R.dimen._10sdp
                )
            )
        )
        itemBinding.rcQuickActionHeaderGhtkNew.adapter = dataAdapter.adapter

        dataAdapter.onClick = {
            onClick?.invoke(it)
        }

    }
}
