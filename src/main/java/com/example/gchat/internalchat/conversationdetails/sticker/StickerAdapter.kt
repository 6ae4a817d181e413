/*
 * Shows stickers as pages: each outer row binds a whole sticker list into a nested grid adapter.
 * Click and long-click callbacks are read from this class when each row holder is created and
 * passed on to that row's child adapter, so set them before holders are built.
 */
package com.example.gchat.internalchat.conversationdetails.sticker

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.model.Sticker
import com.example.gchat.gbase.ItemDecorationGridRC
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class StickerAdapter {
    companion object {
        const val PAYLOAD_RELOAD_LIST = "PAYLOAD_RELOAD_LIST"
    }

    var onStickerClick: ((Sticker) -> Unit)? = null
    var onStickerLongClick: ((Sticker) -> Unit)? = null
    var adapter: FastAdapter<ArrayList<Sticker>>

    init {
        // Every row uses view type 1. The last lambda treats two pages as equal when their first
        // stickers share an id and the lists have the same size; for example, [5, 6] and [5, 9]
        // match.
        adapter =
            FastAdapter(hashMapOf(1 to { _, parent, _ ->
                StickerVH(parent.inflaterView(R.layout.item_sticker), onStickerClick, onStickerLongClick)
            }), { _ ->
                1
            }, { old, new ->
                old.firstOrNull()?.id == new.firstOrNull()?.id
                        && old.size == new.size
            })
    }

    class StickerVH(
        view: View,
        onClickItem: ((Sticker) -> Unit)? = null,
        onLongClickItem: ((Sticker) -> Unit)? = null
    ) : ViewHolder<ArrayList<Sticker>>(view = view) {
        private var childAdapter = StickerChildAdapter()
        private val rcStickerItm: RecyclerView = itemView.findViewById(R.id.rcStickerItm)
        init {
            childAdapter.onStickerClick = { sticker ->
                onClickItem?.let { it(sticker) }
            }
            childAdapter.onStickerLongClick = { sticker ->
                onLongClickItem?.let { it(sticker) }
            }
            // Four stickers per grid row, with 10dp spacing from the decoration below.
            rcStickerItm.layoutManager = GridLayoutManager(itemView.context, 4)
            rcStickerItm.addItemDecoration(ItemDecorationGridRC(itemView.context.resources.getDimensionPixelSize(R.dimen.dp_10)))
            rcStickerItm.adapter = childAdapter.adapter
        }

        override fun bindData(data: ArrayList<Sticker>, position: Int) {
            // Each rebind replaces the child grid's list with this page.
            childAdapter.adapter.submitList(data)
        }
    }
}
