/*
 * Supplies sticker rows to a list, building every row from one sticker layout through
 * QuickStickerVH, which receives the adapter itself and so can reach its callbacks and typeId.
 */
package com.example.gchat.internalchat.quickanswer.adapter

import android.view.ViewGroup

import com.example.gchat.R
import com.example.gchat.data.model.Sticker
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.quickanswer.adapter.holder.QuickStickerVH

class QuickStickerAdapter : GBaseAdapter<Sticker, QuickStickerAdapter>() {

    var onStickerPreviewAction: ((sticker: Sticker) -> Unit?)? = null
    var onStickerRemovedAction: ((sticker: Sticker, pos: Int) -> Unit?)? = null
    var typeId: Int = 0

    /**
     * viewType only chooses the layout id, and getLayoutResourceId returns the same one for every
     * value.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): GBaseVH<Sticker, QuickStickerAdapter> {
        return QuickStickerVH(parent, getLayoutResourceId(viewType), this)
    }

    override fun getLayoutResourceId(viewType: Int): Int = R.layout.item_qs_sticker

    override fun getItemPosition(pos: Int): Sticker = data[pos]
}
