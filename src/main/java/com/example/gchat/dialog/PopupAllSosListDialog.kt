/*
 * Shows a popup list of SOS entries anchored to a view, with single selection and paged loading.
 * build inflates the dialog layout, sets up the RecyclerView with a load-more scroll listener,
 * creates the EasyDialog and submits the first page from the Builder's data. loadMore uses the
 * listener and builder that build stores, so build must run first. Tapping a row moves the
 * selection flag to that item, then passes it to the caller's onClick.
 */
package com.example.gchat.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.SosInfoPage
import com.example.gchat.extension.show
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.EasyDialog
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.RecyclerViewMaxHeight
import com.bradenex.utils.listener.RecyclerViewLoadMoreScroll

class PopupAllSosListDialog {
    var onClick: ((SOSMeInfo) -> Unit)? = null
    var dialog: EasyDialog? = null
    private var rcList: RecyclerViewMaxHeight? = null
    var builder: Builder? = null
    private var scrollListener: RecyclerViewLoadMoreScroll? = null
    /**
     * Every item gets view type 1, so each row is a SOSChannelVH, and items count as the same when
     * they are equal.
     */
    private val adapter = FastAdapter(
        onBindViews = hashMapOf(
            Pair(1) { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                SOSChannelVH(viewGroup.inflaterView(R.layout.item_sos_channel_chat)) {
                    // Selection is updated before onClick runs, so the callback receives the item
                    // already marked selected.
                    updateSelected(it)
                    onClick?.invoke(it)
                }
            }
        ),
        onItemViewType = { 1 },
        compareTheSame = { item1, item2 -> item1 == item2 }
    )

    fun build(
        context: Context,
        viewLocation: View,
        builder: Builder,
        onClick: ((SOSMeInfo) -> Unit)?,
        onLoadMore: (() -> Unit)? = null,
    ): EasyDialog? {
        this.onClick = onClick
        this.builder = builder
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sos_list, null)
        // The title shows builder.data's total, or 0 when there is no data.
        dialogView.findViewById<TextView>(R.id.tvSosListDlgTitle).text =
            context.resources.getString(R.string.internal_format_number_sos, builder.data?.total ?: 0)

        rcList = dialogView.findViewById(R.id.rcSosListDlg)
        rcList!!.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@PopupAllSosListDialog.adapter
            setHeight(300)
            (layoutManager as LinearLayoutManager).let {
                scrollListener = RecyclerViewLoadMoreScroll(it)
                scrollListener!!.setOnLoadMoreListener { onLoadMore?.invoke() }
                // Passes true when the loaded count equals total. With total 20 and 20 items this
                // is true; with 10 items it is false. When data is null both sides are null, so it
                // is also true.
                scrollListener!!.setLoaded(builder.data?.total == builder.data?.data?.size)
                addOnScrollListener(scrollListener!!)
            }
        }
        dialog = EasyDialog(context)
            .setLayout(dialogView)
            .setLocationByAttachedView(viewLocation)
            .setGravity(Gravity.CENTER_HORIZONTAL)
            .setTouchOutsideDismiss(true)
            .setMatchParent(false)
            .setBackgroundColor(Color.TRANSPARENT)
            .setAnimationAlphaShow(200, 0.3f, 1.0f)
            .setAnimationAlphaDismiss(200, 1f, 0.0f)
            .setTouchOutsideDismiss(true)
            .setOutsideColor(Color.parseColor("#85000000"))
            .setMarginLeftAndRight(
                context.resources.getDimensionPixelOffset(com.bradenex.ui.R.dimen.easy_dialog_default_left_margin), 5
            )
        // The callback runs after the list is committed. It finds the first selected item and
        // sends a payload, so only that row's indicator and status are rebound.
        adapter.submitList(builder.data?.data?.toMutableList() ?: mutableListOf()) {
            adapter.currentList.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.also { index ->
                adapter.notifyItemChanged(index, PAYLOAD_SELECTED_ITEM)
            }
        }
        return dialog
    }

    fun loadMore() {
        // Resubmits whatever list builder.data holds at call time, so new items must already be in
        // it.
        adapter.submitList(builder?.data?.data?.toMutableList() ?: mutableListOf())
        // Repeats the total-versus-size check from build against the updated data.
        scrollListener!!.setLoaded(builder?.data?.total == builder?.data?.data?.size)
    }

    class SOSChannelVH(v: View, onClick: ((data: SOSMeInfo) -> Unit)? = null) : ViewHolder<SOSMeInfo>(view = v) {
        init {
            // Looks up the item at layoutPosition from the attached adapter. If the adapter is not
            // a FastAdapter or has no item there, onClick is not called.
            itemView.setOnClickListener {
                (adapter as? FastAdapter<*>)?.getItemFromPosition(layoutPosition)
                    ?.let {
                        (it as SOSMeInfo).also { sos ->
                            onClick?.invoke(sos)
                        }
                    }
            }
        }

        override fun bindData(data: SOSMeInfo, position: Int) {
            itemView.findViewById<ImageView>(R.id.ivSosChannelChatItmSelected)
                .show(data.isSelected)

            itemView.findViewById<GhtkTextView>(R.id.tvSosChannelChatItmSosTitle)
                .text = data.title

            itemView.findViewById<GhtkTextView>(R.id.tvSosChannelChatItmContent)
                .text = itemView.context.getString(R.string.internal_format_content_sos, data.desc ?: "Chưa có nội dung")

            itemView.findViewById<GhtkTextView>(R.id.tvSosChannelChatItmStatus)
                .text =  itemView.context.getString(R.string.internal_format_status_sos, data.status)
        }

        /**
         * Partial rebind: PAYLOAD_SELECTED_ITEM refreshes the indicator and status,
         * PAYLOAD_STATUS_ITEM only the status, and any other payload changes nothing.
         */
        override fun bindData(data: SOSMeInfo, payload: Any) {
            when (payload) {
                PAYLOAD_SELECTED_ITEM -> {
                    itemView.findViewById<ImageView>(R.id.ivSosChannelChatItmSelected)
                        .show(data.isSelected)
                    itemView.findViewById<GhtkTextView>(R.id.tvSosChannelChatItmStatus)
                        .text =  itemView.context.getString(R.string.internal_format_status_sos, data.status)
                }

                PAYLOAD_STATUS_ITEM -> {
                    itemView.findViewById<GhtkTextView>(R.id.tvSosChannelChatItmStatus)
                        .text =  itemView.context.getString(R.string.internal_format_status_sos, data.status)
                }
            }
        }
    }

    /**
     * Clears the first item flagged selected, then flags sos, so at most one item stays selected.
     * Tapping the already selected item clears it and sets it again, leaving it selected.
     */
    private fun updateSelected(sos: SOSMeInfo) {
        adapter.currentList.indexOfFirst { it.isSelected }.takeIf { it != -1 }?.also { lastIndex ->
            adapter.getItemFromPosition(lastIndex)?.apply {
                isSelected = false
            }
        }
        sos.isSelected = true
    }

    companion object {
        /**
         * These strings are passed as notify payloads and matched in bindData(data, payload).
         */
        private const val PAYLOAD_SELECTED_ITEM = "PAYLOAD_SELECTED_ITEM"
        private const val PAYLOAD_STATUS_ITEM = "PAYLOAD_STATUS_ITEM"
    }

    /**
     * Holds the page that build and loadMore read. The caller keeps a reference to it and updates
     * its data between calls.
     */
    class Builder {
        var data: SosInfoPage? = null
        var positionY: Int = 0
    }
}
