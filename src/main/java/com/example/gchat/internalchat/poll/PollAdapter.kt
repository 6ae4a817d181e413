/*
 * Builds a poll's rows and feeds them to a FastAdapter. There are three row kinds: OptionPoll
 * options, one InputPoll row for adding an option, and one MorePoll row that stands for hidden
 * options. submitList turns isCollapse, isExpired and isChat into the row list. conditionViewType
 * picks each row's type by its class, and compareItem drives the diff. Callbacks and isChat are
 * read only when a view holder is built, so set them before rows first appear.
 */
package com.example.gchat.internalchat.poll

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.poll.viewholders.InputPollVH
import com.example.gchat.internalchat.poll.viewholders.MorePollVH
import com.example.gchat.internalchat.poll.viewholders.PollVH
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import java.util.HashMap
import kotlin.math.min

class PollAdapter {

    companion object {
        private const val VIEW_TYPE_POLL = 0
        private const val VIEW_TYPE_INPUT_POLL = 1
        private const val VIEW_TYPE_MORE_POLL = 2

        const val PAYLOAD_POLL_EXPIRED = "PAYLOAD_POLL_EXPIRED"
        const val PAYLOAD_POLL_VOTED = "PAYLOAD_POLL_VOTED"
        const val PAYLOAD_POLL_MORE = "PAYLOAD_POLL_MORE"
        const val PAYLOAD_POLL_PROGRESS = "PAYLOAD_POLL_PROGRESS"
    }

    var data: List<OptionPoll>? = null
    var isChat: Boolean = false
    var isCollapse = true
    var isExpired = false
    var input: InputPoll = InputPoll()
    var onSelectedPoll: ((position: Int, item: OptionPoll) -> Unit)? = null
    var onAddNewPoll: ((name: String) -> Unit)? = null
    var actionReportPollOption: ((item: OptionPoll?, v: View) -> Unit)? = null
    var isMultipleSelection = true
    var showUserList: ((item: OptionPoll) -> Unit)? = null
    var actionMorePollOption: (() -> Unit)? = null

    private var morePoll = MorePoll()

    lateinit var adapter: FastAdapter<Any>

    /**
     * The factory lambdas capture this object, so the fields they pass are read each time a holder
     * is created, not at this point.
     */
    init {
        adapter = FastAdapter(getViewTypeList(), { item ->
            conditionViewType(item)
        }, { oldItem, newItem ->
            compareItem(oldItem, newItem)
        })
    }

    fun submitList(
        data: List<OptionPoll>?,
        isInsertNew: Boolean,
        isMultipleSelection: Boolean? = null,
        onSubmitDone: (() -> Unit)? = null
    ) {
        this.data = data

        isMultipleSelection?.let {
            this.isMultipleSelection = it
        }

        val list = arrayListOf<Any>()
        // When collapsed, only the first 3 options are shown, followed by a "more" row
        if (data != null && data.isNotEmpty()) {
            if (isCollapse) {
                list.addAll(data.subList(0, min(3, data.size)))
            } else {
                list.addAll(data)
            }
        }
        // The input row is added only when requested, when fewer than 10 options exist and the
        // poll is not expired. A null list counts as 0 options.
        if (isInsertNew) {
            val currentData = data ?: listOf()
            if (currentData.size < 10) {
                if (!isExpired) {
                    list.add(input)
                }
            }
        }

        // For example, 5 options, collapsed, with insert allowed and not expired, give the rows
        // option, option, option, input, and then more with data 2.
        if (data != null && data.isNotEmpty()) {
            if (isCollapse && data.size > 3) {
                morePoll.data = data.size - 3
                // Outside chat, both margins are on. In chat, the end margin is off and the start
                // margin is on only while the poll is not expired.
                morePoll.marginEnd = !isChat
                if (isChat) {
                    morePoll.marginStart = !isExpired
                } else {
                    morePoll.marginStart = true
                }
                list.add(morePoll)
            }
        }
        // The same MorePoll instance is reused and has no equals, so compareItem finds it equal to
        // itself even when its count changed. The payload is therefore sent to the last position,
        // which holds the more row, after the list is applied.
        adapter.submitList(list) {
            onSubmitDone?.invoke()
            if (data != null && data.isNotEmpty()) {
                if (isCollapse && data.size > 3) {
                    adapter.notifyItemChanged(adapter.itemCount - 1, PAYLOAD_POLL_MORE)
                }
            }
        }
    }

    private fun getViewTypeList(): HashMap<Int, (inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> ViewHolder<Any>> {
        val viewTypes: HashMap<Int, (inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) -> ViewHolder<Any>> =
            HashMap()
        viewTypes[VIEW_TYPE_POLL] = { _, parent, _ ->
            PollVH(
                isChat,
                parent.inflaterView(R.layout.item_poll_option),
                onSelectedPoll,
                actionReportPollOption,
                showUserList
            )
        }
        viewTypes[VIEW_TYPE_INPUT_POLL] = { _, parent, _ ->
            InputPollVH(
                parent.inflaterView(R.layout.item_input_poll),
                true,
                !isChat,
                false,
                onAddNewPoll
            )
        }
        viewTypes[VIEW_TYPE_MORE_POLL] = { _, parent, _ ->
            MorePollVH(
                parent.inflaterView(R.layout.item_more_poll),
                {
                    actionMorePollOption?.invoke()
                }
            )
        }
        return viewTypes
    }

    /**
     * Anything that is neither an option nor the more row, including null, maps to the input row
     * type.
     */
    private fun conditionViewType(data: Any?): Int {
        return if (data is OptionPoll) {
            VIEW_TYPE_POLL
        } else if (data is MorePoll) {
            VIEW_TYPE_MORE_POLL
        } else {
            VIEW_TYPE_INPUT_POLL
        }
    }

    /**
     * Options match when both id and selection match, so toggling a selection counts as a
     * difference. Other rows compare with equals, which for InputPoll and MorePoll is reference
     * identity.
     */
    private fun compareItem(old: Any?, aNew: Any?): Boolean {
        return if (old is OptionPoll && aNew is OptionPoll) {
            old.pollOptionId == aNew.pollOptionId && old.isSelected == aNew.isSelected
        } else {
            old == aNew
        }
    }

    class InputPoll {
        var data: String? = null
    }

    class MorePoll {
        var data: Int = 0
        var marginStart: Boolean = false
        var marginEnd: Boolean = false
    }

    /**
     * Sends PAYLOAD_POLL_EXPIRED to every current row. It neither sets isExpired nor rebuilds the
     * list, so the input row stays until submitList runs again.
     */
    fun updateExpiredPoll() {
        for (i in 0 until adapter.itemCount) {
            adapter.notifyItemChanged(i, PAYLOAD_POLL_EXPIRED)
        }
    }
}
