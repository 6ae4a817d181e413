/*
 * Shows a share tip's title in a header row and reports taps on the whole row to the optional
 * onClick, which takes no argument. Full binds and the tip-header payload both set the same title
 * text; other data types and payloads change nothing.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.data.model.GhtkNewShareTip
import com.bradenex.ghtk1001.databinding.ItemTipHeaderGhtkNewBinding

class TipGhtkNewVH(
    private val itemBinding: ItemTipHeaderGhtkNewBinding,
    onClick: (() -> Unit)? = null
) : ViewHolder<Any>(itemBinding) {

    init {
        // Registered once at construction, so the listener stays in place across rebinds.
        itemBinding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun bindData(data: Any, position: Int) {
        when(data) {
            is GhtkNewShareTip -> {
                itemBinding.tvTipHeaderGhtkNew.text = data.title
            }
        }
    }

    override fun bindData(data: Any, payloads: List<Any>) {
        payloads.forEach {
            when(it) {
                "PAYLOAD_UPDATE_TIP_HEADER" -> {
                    when(data) {
                        is GhtkNewShareTip -> {
                            itemBinding.tvTipHeaderGhtkNew.text = data.title
                        }
                    }
                }
            }
        }
    }

}
