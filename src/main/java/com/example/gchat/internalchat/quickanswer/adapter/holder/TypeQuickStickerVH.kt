/*
 * Shows the stickers of one template answer in a list row and handles removing or previewing them.
 * The inner adapter and its callbacks are set up once in init. Both bindData overloads reset its
 * data, the partial one only for the selected-sticker payload. A removal edits the sticker list in
 * the outer ContentAnswerAdapter's item, drops the row when that list is empty, and notifies
 * composingEditorListener.
 */
package com.example.gchat.internalchat.quickanswer.adapter.holder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.quickanswer.adapter.ContentAnswerAdapter
import com.example.gchat.internalchat.quickanswer.adapter.QuickStickerAdapter

class TypeQuickStickerVH(
    parent: ViewGroup,
    layoutId: Int,
    adapter: ContentAnswerAdapter
) : GBaseVH<TemplateAnswer, ContentAnswerAdapter>(parent, layoutId, adapter) {

    lateinit var stickerAdapter: QuickStickerAdapter
    init {
        stickerAdapter = QuickStickerAdapter()
        // typeId is taken from the outer adapter only once, when the holder is built.
        stickerAdapter.typeId = adapter.typeId

        stickerAdapter.onStickerPreviewAction = {
            adapter.composingEditorListener?.onShowStickerPreviewDialog(it)
        }

        // The sticker is removed from the outer adapter's model list and from the inner adapter at
        // the same time; the row itself goes away once no stickers are left.
        stickerAdapter.onStickerRemovedAction = { item, position ->
            val stickerList = adapter.getItemPosition(layoutPosition).imageStickerPath as MutableList<Sticker>
            stickerList.remove(item)
            stickerAdapter.removeItem(position)
            if(adapter.getItemPosition(layoutPosition).imageStickerPath.isNullOrEmpty()) {
                adapter.removeItemV2(layoutPosition)
            }
            adapter.composingEditorListener?.onUpdateData()
        }

        itemView.findViewById<RecyclerView>(R.id.rcStickerImage).adapter = stickerAdapter
    }

    override fun bindData(data: TemplateAnswer?) {
        updateUISticker(data)
    }

    override fun bindData(data: TemplateAnswer?, payload: Any) {
        // Partial rebinds with any other payload change nothing.
        if(payload == "PAYLOAD_SELECTED_STICKER"){
            updateUISticker(data)
        }
    }

    private fun updateUISticker(data: TemplateAnswer?) {
        // An answer that is null or has no stickers hides the list and leaves the inner adapter's
        // old data as it was.
        if (data?.imageStickerPath.isNullOrEmpty()) {
            itemView.findViewById<RecyclerView>(R.id.rcStickerImage)?.visibility = View.GONE
        } else {
            itemView.findViewById<RecyclerView>(R.id.rcStickerImage)?.visibility = View.VISIBLE
            stickerAdapter.resetData(data?.imageStickerPath ?: mutableListOf())
            stickerAdapter.notifyDataSetChanged()
        }
    }

}
