/*
 * Shows mentionable authors in a list with one view type. Each row shows an avatar, a name and a
 * check icon for whether the author is selected. A row click looks up that row's Author and passes
 * it to onClickItem. Changes to selection can refresh just the check icon through a payload
 * instead of a full rebind.
 */
package com.bradenex.ghtk1001.ui.postdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ui.views.GhtkTextView

class MentionAdapter {
    class MentionVH(v: View, onClickItem: ((Author) -> Unit)? = null) :
        ViewHolder<Author>(null, v) {
        init {
            itemView.setOnClickListener {
                onClickItem?.let {
                    (adapter as FastAdapter<Author>).getItemFromPosition(layoutPosition)?.let(it)
                }
            }
        }

        override fun bindData(data: Author, position: Int) {
            itemView.findViewById<AvatarView>(R.id.avMentionItmAvatar)
                .setAvatar(data.avatar, data.fullname ?: "")
            itemView.findViewById<GhtkTextView>(R.id.tvMentionItmName)
                .text = data.fullname ?: ""
            itemView.findViewById<ImageView>(R.id.ivMentionItmCheck)
                .show(data.isSelected)
        }

        /**
         * Only PAYLOAD_SELECTED is handled, and any other payload leaves the row unchanged.
         */
        override fun bindData(data: Author, payloads: List<Any>) {
            payloads.forEach {
                if (it == PAYLOAD_SELECTED) {
                    itemView.findViewById<ImageView>(R.id.ivMentionItmCheck)
                        .show(data.isSelected)
                }
            }
        }
    }

    /**
     * Two authors count as the same item when avatar and fullname match. Content is compared with
     * ==. Every content change reports PAYLOAD_SELECTED, which the payload bind turns into a
     * check-icon update.
     */
    val adapter: FastAdapter<Author> = FastAdapter(
        onBindViews = hashMapOf(
            1 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                MentionVH(viewGroup.inflaterView(R.layout.item_mention), onClickItem)
            }),
        onItemViewType = { 1 },
        compareContentTheSame = { oldItem, newItem -> oldItem == newItem },
        getPayload = { _, _ -> PAYLOAD_SELECTED },
        compareTheSame = { oldItem, newItem ->
            oldItem.avatar == newItem.avatar && oldItem.fullname == newItem.fullname
        }
    )
    /**
     * Each holder copies this value when it is created, so it must be set before rows are
     * inflated.
     */
    var onClickItem: ((Author) -> Unit)? = null

    companion object {
        const val PAYLOAD_SELECTED = "PAYLOAD_SELECTED"
    }
}
