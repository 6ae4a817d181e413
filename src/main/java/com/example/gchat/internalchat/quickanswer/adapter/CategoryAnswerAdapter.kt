/*
 * Shows quick-answer categories as selectable chips built from CategoryAnswer items. Each row uses
 * one layout and a CategoryAnswerVH. A click flips the item's isSelected and reports the item
 * through onCategoryAnswerClick. bindData then draws the row from the model: the icon size depends
 * on whether the category is LINK, and the colors depend on isSelected. A PAYLOAD_ENABLE_LINK
 * payload forces a full bindData.
 */
package com.example.gchat.internalchat.quickanswer.adapter

import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.example.gchat.R
import com.example.gchat.data.model.CategoryAnswer
import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.extension.color
import com.example.gchat.extension.setTextColor as setTextColorCompat
import com.example.gchat.gbase.GBaseAdapter
import com.example.gchat.gbase.GBaseVH
import com.bradenex.ui.Utils.Device
import com.bradenex.ui.views.GhtkTextView

class CategoryAnswerAdapter :
    GBaseAdapter<CategoryAnswer, CategoryAnswerAdapter>() {

    /**
     * Invoked after the clicked item's isSelected has already been flipped, with that item and its
     * layout position; while null, clicks only toggle the flag.
     */
    var onCategoryAnswerClick: ((CategoryAnswer, Int) -> Unit)? = null

    override fun getLayoutResourceId(viewType: Int): Int {
        return R.layout.item_category_answer
    }

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GBaseVH<CategoryAnswer, CategoryAnswerAdapter> {
        return CategoryAnswerVH(parent, getLayoutResourceId(viewType), this)
    }

    override fun getItemPosition(pos: Int): CategoryAnswer {
        return data[pos]
    }

    class CategoryAnswerVH(
        parent: ViewGroup,
        layoutId: Int,
        adapter: CategoryAnswerAdapter
    ) : GBaseVH<CategoryAnswer, CategoryAnswerAdapter>(parent, layoutId, adapter) {

        init {
            // The flag is changed on the model object, not on the view, so the row's colors change
            // only when bindData runs again for it.
            itemView.setOnClickListener {
                val itemPosition = adapter.getItemPosition(layoutPosition)
                itemPosition.isSelected = !itemPosition.isSelected
                adapter.onCategoryAnswerClick?.invoke(itemPosition, layoutPosition)
            }
        }

        override fun bindData(data: CategoryAnswer?) {
            val tvCategoryName = itemView.findViewById<GhtkTextView>(R.id.tvCategoryName)
            tvCategoryName.text = data?.name

            val ivCategoryIcon = itemView.findViewById<ImageView>(R.id.ivCategoryIcon)
            // The item must not be null: the !! here throws before any layout work, and the later
            // data.id and data.isSelected reads rely on that.
            ivCategoryIcon.setImageResource(data?.iconId!!)

            val params = itemView.findViewById<ImageView>(R.id.ivCategoryIcon).layoutParams as FrameLayout.LayoutParams
            // LINK icons get a 30dp square with a 10dp top margin; every other type gets a 20dp
            // square with a 12dp top margin. The local named height only feeds topMargin.
            if (data.id == CategoryAnswerType.LINK) {
                val width = Device.convertDpToPixel(30f, itemView.context).toInt()
                val height = Device.convertDpToPixel(10f, itemView.context).toInt()

                params.width = width
                params.height = width
                params.topMargin = height
            } else {
                val width = Device.convertDpToPixel(20f, itemView.context).toInt()
                val height = Device.convertDpToPixel(12f, itemView.context).toInt()

                params.width = width
                params.height = width
                params.topMargin = height
            }
            // Assigning the params back makes the icon request a new layout with the changed size.
            itemView.findViewById<ImageView>(R.id.ivCategoryIcon).layoutParams = params

            // Selected rows use a primary-colored fill with white icon and text; SRC_IN tints only
            // the icon's opaque pixels.
            if (data.isSelected) {
                itemView.findViewById<FrameLayout>(R.id.container_fl)
                    .setBackgroundColor(itemView.context.color(R.color.colorPrimary))
                itemView.findViewById<ImageView>(R.id.ivCategoryIcon)
                    .setColorFilter(
                        itemView.context.color(R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                itemView.findViewById<GhtkTextView>(R.id.tvCategoryName)
                    .setTextColorCompat(itemView.context.color(R.color.white))
            } else {
                // Unselected LINK rows get the stroke-only drawable, other types the
                // stroke-with-solid-fill drawable; both use primary-colored icon and text.
                if (data.id == CategoryAnswerType.LINK) {
                    itemView.findViewById<FrameLayout>(R.id.container_fl)
                        .setBackgroundResource(R.drawable.shape_stroke_green_corner_v2)
                } else {
                    itemView.findViewById<FrameLayout>(R.id.container_fl)
                        .setBackgroundResource(R.drawable.shape_stroke_green_corner_solid_v2)
                }

                itemView.findViewById<ImageView>(R.id.ivCategoryIcon)
                    .setColorFilter(
                        itemView.context.color(R.color.colorPrimary),
                        PorterDuff.Mode.SRC_IN
                    )

                itemView.findViewById<GhtkTextView>(R.id.tvCategoryName)
                    .setTextColorCompat(itemView.context.color(R.color.colorPrimary))
            }
        }

        override fun bindData(data: CategoryAnswer?, payload: Any) {
            // Only the exact PAYLOAD_ENABLE_LINK string forces a full rebind here; any other
            // payload is left to GBaseVH.
            if (payload is String && payload == PAYLOAD_ENABLE_LINK) {
                bindData(data)
            } else {
                super.bindData(data, payload)
            }
        }
    }

    companion object {
        const val PAYLOAD_ENABLE_LINK = "PAYLOAD_ENABLE_LINK"
    }
}
