/*
 * Renders the answer items of a quick-answer template, choosing one of four row kinds from each
 * TemplateAnswer's quickType. getItemViewType maps the quick type to a view type id, and
 * getLayoutResourceId and getViewHolder turn that same id into the layout and holder class, so the
 * three must agree. Every holder is given this adapter, through which it can reach the optional
 * composingEditorListener.
 */
package com.example.gchat.internalchat.quickanswer.adapter

import android.view.ViewGroup
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.example.gchat.internalchat.quickanswer.adapter.holder.TypeInputContentAnswerVH
import com.example.gchat.internalchat.quickanswer.adapter.holder.TypeQuickImageVideoVH
import com.example.gchat.internalchat.quickanswer.adapter.holder.TypeQuickProductVH
import com.example.gchat.internalchat.quickanswer.adapter.holder.TypeQuickStickerVH

class ContentAnswerAdapter(val composingEditorListener: ComposingEditorListener?) :
    GBaseAdapter<TemplateAnswer, ContentAnswerAdapter>() {

    var typeId: Int = 0

    override fun getLayoutResourceId(viewType: Int): Int {
        return when (viewType) {
            TYPE_ITEM_PRODUCT -> R.layout.item_qs_type_product
            TYPE_ITEM_IMAGE_VIDEO -> R.layout.item_qs_type_image_video
            TYPE_ITEM_STICKER -> R.layout.item_qs_type_sticker
            else -> R.layout.item_qs_input_answer_normal
        }
    }

    /**
     * Any quickType other than PRODUCT, IMAGE_VIDEO or STICKER, text answers included, becomes
     * TYPE_ITEM_INPUT_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        val templateAnswer = data[position]
        return when (templateAnswer.quickType) {
            CategoryAnswerType.PRODUCT -> TYPE_ITEM_PRODUCT

            CategoryAnswerType.IMAGE_VIDEO -> TYPE_ITEM_IMAGE_VIDEO

            CategoryAnswerType.STICKER -> TYPE_ITEM_STICKER

            else -> {
                TYPE_ITEM_INPUT_NORMAL
            }
        }
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GBaseVH<TemplateAnswer, ContentAnswerAdapter> {
        // Each holder gets this adapter so it can read the list and the listener; unknown ids fall
        // through to TypeInputContentAnswerVH.
        return when (viewType) {
            TYPE_ITEM_PRODUCT -> TypeQuickProductVH(
                parent,
                getLayoutResourceId(viewType),
                this
            )

            TYPE_ITEM_IMAGE_VIDEO -> TypeQuickImageVideoVH(
                parent,
                getLayoutResourceId(viewType),
                this
            )

            TYPE_ITEM_STICKER -> TypeQuickStickerVH(
                parent,
                getLayoutResourceId(viewType),
                this
            )

            else -> TypeInputContentAnswerVH(
                parent,
                getLayoutResourceId(viewType),
                this
            )
        }
    }

    override fun getItemPosition(pos: Int): TemplateAnswer {
        return data[pos]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Removes the row and rebinds the whole list, so the remaining holders see their new positions.
     */
    fun removeItemV2(pos: Int) {
        // An empty list returns early, but pos must still be a valid index, since removeAt throws
        // otherwise.
        if (data.isEmpty()) return
        data.removeAt(pos)
        notifyItemRemoved(pos)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * A new type id needs a branch in getItemViewType, getLayoutResourceId and getViewHolder,
         * or it falls through to the normal input layout and holder.
         */
        const val TYPE_ITEM_INPUT_NORMAL = 1
        const val TYPE_ITEM_PRODUCT = 2
        const val TYPE_ITEM_IMAGE_VIDEO = 3
        const val TYPE_ITEM_STICKER = 4

        /**
         * Tags sent with partial change notifications; a receiver matches the string value, not
         * the constant's name.
         */
        const val PAYLOAD_UPDATE_PRODUCT = "PAYLOAD_UPDATE_PRODUCT"
        const val PAYLOAD_UPDATE_IMAGE = "PAYLOAD_SELECTED_IMAGE"
        const val PAYLOAD_UPDATE_STICKER = "PAYLOAD_SELECTED_STICKER"
        const val PAYLOAD_UPDATE_ENABLE_LINK = "PAYLOAD_UPDATE_ENABLE_LINK"
    }

}
