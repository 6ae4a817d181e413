/*
 * Binds a post that carries a poll into a list row. The first entry of the post's poll list
 * supplies the title, options, expiry flag and expiry label, and a nested vertical RecyclerView
 * driven by PollAdapter shows the options. Option actions go to the poll callback together with
 * the post bound at that moment. Full binds reload all poll views, while partial binds handle
 * three poll payloads and pass any other payload to bindPayloadData.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.Post
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.poll.PollAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable
import com.bradenex.utils.TimeUtils
import com.belmerel.fbreaction.TdhReactionLayout

open class PostBasePollVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    pollCallback: IPollCallback?,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : PostBaseVH(view, tdh, callback, mode) {
    /**
     * One adapter instance lives for the whole holder; each bind replaces its contents through
     * submitList rather than creating a new adapter.
     */
    protected var pollAdapter = PollAdapter()

    init {
        // The nested list is set up once per holder in init, so rebinding never adds a second item
        // decoration.
        itemView.findViewById<RecyclerView>(R.id.rcPoll1001).layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        itemView.findViewById<RecyclerView>(R.id.rcPoll1001)
            .addItemDecoration(ItemDecorationRC(itemView.context.resources.getDimensionPixelSize(R.dimen._4sdp)))
        itemView.findViewById<RecyclerView>(R.id.rcPoll1001).adapter = pollAdapter.adapter

        // These lambdas read the holder's data when the event fires, not when it is registered, so
        // a recycled holder reports against its newest post; with no bound data the action is
        // dropped.
        pollAdapter.actionReportPollOption = { option, view ->
            data?.let { pollCallback?.actionReportPollOption(it, option, view) }
        }
        pollAdapter.actionMorePollOption = { data?.let { pollCallback?.actionMorePollOption(it) } }
        pollAdapter.onAddNewPoll = { text ->
            data?.let { pollCallback?.addNewOptionPoll(it.postId, it.pollList?.firstOrNull()?.id, text) }

        }

        pollAdapter.onSelectedPoll = { _, option ->
            data?.let { pollCallback?.voteOptionPoll(it, option) }
        }
        // Unlike the other actions this one does not need the bound post, so it is forwarded even
        // before any bind.
        pollAdapter.showUserList = {
            pollCallback?.showUserList(it)
        }

    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post) {
            // When the post has no poll, none of the poll views are touched in this bind.
            data.pollList?.firstOrNull()?.let { poll ->
                itemView.findViewById<GhtkTextView>(R.id.tvPoll1001Title).text = poll.subject ?: ""

                pollAdapter.isExpired = poll.isExpired ?: false

                // Null flags on the poll are passed as false.
                pollAdapter.submitList(poll.optionList, poll.addOption ?: false, poll.multipleChoice ?: false)
                bindTimeExpire(poll)
            }
        }
        // Hidden after super.bindData so it overrides whatever the base bind set for the content
        // text.
        itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmContent).visibility = View.GONE
    }

    override fun bindData(data: Any, payloads: List<Any>) {
        // Payloads are handled in list order, each on its own.
        for (payload in payloads) {
            when {
                // Matches a list payload whose first element is the marker string; the remaining
                // elements are read by updatePollOption.
                payload is MutableList<*> && payload.firstOrNull() == "PAYLOAD_POLL" -> updatePollOption(
                    data,
                    payload
                )
                payload == "PAYLOAD_CHANGE_SIZE_POLL_OPTION" -> {
                    if (data is Post) {
                        val poll = data.pollList?.firstOrNull()
                        // Reloads only the options from the current post, leaving title and expiry
                        // label as they are.
                        pollAdapter.submitList(poll?.optionList, poll?.addOption ?: false)
                    }
                }

                payload == "PAYLOAD_EXPIRE_POLL" -> {
                    if (data is Post) {
                        data.pollList?.firstOrNull()?.let { poll ->
                            pollAdapter.isExpired = poll.isExpired ?: false
                            // updateExpiredPoll runs in onSubmitDone, so the expired state is
                            // applied to the rows of the newly submitted list.
                            pollAdapter.submitList(poll.optionList, poll.addOption ?: false, onSubmitDone = {
                                pollAdapter.updateExpiredPoll()
                            })
                            bindTimeExpire(poll)
                        }
                    }
                }
                else -> {
                    bindPayloadData(data, payload)
                }
            }
        }
    }

    // payload[1] holds the indices of the voted options; every option row is refreshed accordingly
    private fun updatePollOption(data: Any, payload: MutableList<*>) {
        if (data is Post) {
            val poll = data.pollList?.firstOrNull()
            // Row notifications run only after the submit completes, so each index points into the
            // new option list.
            pollAdapter.submitList(poll?.optionList, poll?.addOption ?: false, onSubmitDone = {
                if (payload.size > 1) {
                    // A non-list second element yields an empty selection. Example: with three
                    // options and selection [1], row 1 gets PAYLOAD_POLL_VOTED and rows 0 and 2
                    // get PAYLOAD_POLL_PROGRESS.
                    val selectedPollList = if (payload[1] is List<*>) (payload[1] as ArrayList<Int>) else ArrayList()
                    if (!poll?.optionList.isNullOrEmpty()) {
                        for (index in poll?.optionList?.indices!!) {
                            if (selectedPollList.find { id -> id == index } != null) {
                                pollAdapter.adapter.notifyItemChanged(
                                    index, "PAYLOAD_POLL_VOTED"
                                )
                            } else {
                                pollAdapter.adapter.notifyItemChanged(
                                    index, "PAYLOAD_POLL_PROGRESS"
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    private fun bindTimeExpire(data: Poll) {
        // Without an expiry the icon and label are both hidden. Otherwise both are shown, with a
        // fixed text once expired.
        if (data.expire == null) {
            itemView.findViewById<ImageView>(R.id.ivPoll1001TimeExpire).show(false)
            itemView.findViewById<GhtkTextView>(R.id.tvPoll1001TimeExpire).show(false)
        } else {
            itemView.findViewById<ImageView>(R.id.ivPoll1001TimeExpire).show(true)
            itemView.findViewById<GhtkTextView>(R.id.tvPoll1001TimeExpire).show(true)
            if (data.isExpired == true) {
                itemView.findViewById<GhtkTextView>(R.id.tvPoll1001TimeExpire).text =
                    itemView.context.getString(R.string._1001_time_expired_poll)
            } else {
                // The expiry string is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and
                // shown as HH:mm dd/MM/yyyy inside the detail format string.
                itemView.findViewById<GhtkTextView>(R.id.tvPoll1001TimeExpire).text = itemView.context.getString(
                    R.string.internal_format_time_expire_poll_detail, TimeUtils.convertTimeToString(
                        data.expire ?: "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "HH:mm dd/MM/yyyy"
                    )
                )
            }
        }
    }
}
