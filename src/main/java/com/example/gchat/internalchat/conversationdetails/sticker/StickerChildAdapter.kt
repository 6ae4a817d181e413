/*
 * Builds the grid of one sticker group over the base adapter, with one holder type per sticker.
 * Each holder keeps the sticker it last bound and forwards taps and long presses to the adapter's
 * two callback fields, which are read at the moment of the tap.
 */
package com.example.gchat.internalchat.conversationdetails.sticker

import android.view.LayoutInflater
import com.example.gchat.data.model.Sticker
import com.example.gchat.databinding.ItemStickerChildBinding
import com.example.gchat.utils.FrescoHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

/**
 * The stickers of one group (one row of StickerAdapter): each shows its image (avatar, as the
 * sticker preview shows it); a tap sends it and a long press previews it.
 */
class StickerChildAdapter {
    /**
     * Set by the owner of this adapter; null means taps are ignored.
     */
    var onStickerClick: ((Sticker) -> Unit)? = null
    var onStickerLongClick: ((Sticker) -> Unit)? = null

    /**
     * One view type for all stickers; the last lambda treats stickers with equal ids as the same
     * item.
     */
    val adapter: FastAdapter<Sticker> = FastAdapter(
        hashMapOf(1 to { _, parent, _ ->
            StickerChildVH(
                ItemStickerChildBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                { onStickerClick?.invoke(it) },
                { onStickerLongClick?.invoke(it) }
            )
        }),
        { _ -> 1 },
        { old, new -> old.id == new.id }
    )

    class StickerChildVH(
        private val itemBinding: ItemStickerChildBinding,
        onClick: (Sticker) -> Unit,
        onLongClick: (Sticker) -> Unit
    ) : ViewHolder<Sticker>(view = itemBinding.root) {
        private var sticker: Sticker? = null

        init {
            // Nothing is sent before the holder has been bound.
            itemBinding.ivStickerItm.setOnClickListener { sticker?.let(onClick) }
            itemBinding.ivStickerItm.setOnLongClickListener {
                sticker?.let(onLongClick)
                // Returning true consumes the long press, so no tap, and no send, follows it.
                true
            }
        }

        override fun bindData(data: Sticker, position: Int) {
            sticker = data
            // A sticker without an avatar passes "" to the loader.
            FrescoHelper.loadUrl(data.avatar ?: "", itemBinding.ivStickerItm)
        }
    }
}
