/*
 * Wraps a FastAdapter that shows wishes either as sent rows or as received rows, chosen for every
 * item by the constructor's state. Each view type maps to a factory that inflates its layout and
 * routes row clicks to openChat or openUser. These properties are read when a click happens, so
 * the host may set them after construction. Null authors are dropped before either callback runs.
 */
package com.bradenex.ghtk1001.ui.womenday.wish

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.gbase.inflaterView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.data.model.WishWomenDay

class WishWomenDayAdapter(private val state: StateWishWomenDayAdapter = StateWishWomenDayAdapter.SENDER) {
    companion object {
        const val VIEW_TYPE_SENT = 1
        const val VIEW_TYPE_RECEIVE = 2
    }

    /**
     * This must be declared before adapter, since property initializers run in order and adapter
     * reads this map.
     */
    private val viewTypeList = hashMapOf<Int, (@JvmSuppressWildcards LayoutInflater, @JvmSuppressWildcards ViewGroup, Boolean) -> ViewHolder<WishWomenDay>>(
        VIEW_TYPE_SENT to { _, parent, _ ->
            SentWishWomenDayVH(
                DataBindingUtil.bind(parent.inflaterView(R.layout.item_women_day_sent_wish_1001))!!,
                { user ->
                    user?.let { openUser?.invoke(it) }
                }
            )
        },
        VIEW_TYPE_RECEIVE to { _, parent, _ ->
            WishWomenDayVH(
                DataBindingUtil.bind(parent.inflaterView(R.layout.item_women_day_wish_1001))!!,
                state,
                { user ->
                    user?.let { openChat?.invoke(it) }
                },
                { user ->
                    user?.let { openUser?.invoke(it) }
                }
            )
        }
    )

    var openChat: ((Author) -> Unit)? = null
    var openUser: ((Author) -> Unit)? = null
    var adapter = FastAdapter(
        viewTypeList,
        { _ -> if (state == StateWishWomenDayAdapter.SENDER) VIEW_TYPE_SENT else VIEW_TYPE_RECEIVE },
        { oldItem, newItem -> oldItem == newItem },
        // Contents are always treated as changed so items are rebound
        compareContentTheSame = { _, _ -> return@FastAdapter false },
    )
}
