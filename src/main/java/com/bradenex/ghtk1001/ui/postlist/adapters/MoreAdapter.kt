/*
 * Shows a list of MoreAction entries, each row with an icon and a title, and forwards taps to the
 * onClick listener. The view holder reads its adapter and bound data only when the row is tapped.
 * As a result, the listener receives the action of whatever entry the row currently shows.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import android.widget.ImageView

import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.BaseAdapter
import com.bradenex.ghtk1001.common.BaseViewHolder
import com.bradenex.ghtk1001.data.model.MoreAction
import com.bradenex.ui.views.GhtkTextView

class MoreAdapter : BaseAdapter<MoreAction>() {

    class MoreVH(v: View) : BaseViewHolder<MoreAction>(v) {

        init {
            itemView.setOnClickListener {
                val moreAdapter = adapter
                if (moreAdapter is MoreAdapter) {
                    // With no bound data the listener receives null.
                    moreAdapter.onClick?.invoke(getData()?.action)
                }
            }
        }

        override fun bindData(data: MoreAction?) {
            itemView.findViewById<ImageView>(R.id.ivMoreAction1001)
                .setImageResource(data?.icon ?: -1)
            itemView.findViewById<GhtkTextView>(R.id.tvMoreAction1001)
                .text = data?.title ?: ""
        }
    }

    /**
     * While this is null, taps on rows do nothing.
     */
    var onClick: ((MoreAction.Action?) -> Unit)? = null

    override fun getLayoutResourceId(viewType: Int): Int = R.layout.item_more_action_1001
    override fun getViewHolder(view: View, viewType: Int): BaseViewHolder<MoreAction> =
        MoreVH(view)
}
