/*
 * Binds a chat message that carries a poll into a list row: expiry text, subject, a sender
 * subtitle, a nested list of poll options run by PollAdapter, and a strip of users who have seen
 * the message. Click callbacks are wired once in the constructor, and each one looks up the
 * current message through the parent MessageAdapter by layoutPosition, so it acts on whatever item
 * the row shows at click time. A full bind goes through onBindData(TextMessage), while payload
 * updates redraw only the affected part. Poll payload paths resubmit the options and then send the
 * local broadcast ACTION_EXCUTE_JOB_SOCKET_POLL once the submit completes. Only the first poll in
 * pollList is ever read.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.Toast

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gchat.R
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.databinding.ItemPollMessageBinding
import com.example.gchat.databinding.LayoutMessageTimeV2Binding
import com.example.gchat.extension.show
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.conversationdetails.adapterv2.IMessageAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.IPollAction
import com.example.gchat.internalchat.conversationdetails.adapterv2.commons.UserSeenAdapterV2
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.poll.PollAdapter
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.TimeUtils

import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * Both action handlers are nullable and every call goes through a safe call, so a missing handler
 * turns the related click into a no-op.
 */
open class PollMessageVH(
    protected val binding: ItemPollMessageBinding,
    val messageAction: IMessageAction?,
    private val pollAction: IPollAction?,
    adapter: MessageAdapter?
) : BaseMessageVH(binding.root, adapter) {
    private val seenAdapter = UserSeenAdapterV2()


    /**
     * Kept as a field so each bind can hand the divider's root, text and side lines to
     * isShowTimeLine; it is protected so subclasses can reach the same views.
     */
    protected var bindingTime: LayoutMessageTimeV2Binding? = null
    /**
     * One PollAdapter lives for the whole life of the holder and is reused across rebinds, so its
     * expired flag and option list must be reset on every full bind.
     */
    private val pollAdapter: PollAdapter = PollAdapter()

    init {
        bindingTime = binding.vsMessageTime
        // The current user is read once from stored JSON; buildSubTitlePoll compares its id with
        // the sender's id.
        author = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())

        pollAdapter.isChat = true
        initSeenAdapter(binding.rcMessageItmSeen, seenAdapter.adapter)
        // The message is fetched when the click happens rather than captured at bind time, so a
        // recycled row never reports the previous item's seen list.
        seenAdapter.setOnClick {
            val message = mAdapter.getItemPosition(layoutPosition)
            messageAction?.showSeenUserList(message.userSeenV3s, binding.rcMessageItmSeen, message.id)
        }
        itemView.findViewById<GhtkTextView>(R.id.tvPollMessageItmDetail).setOnClickListener {
            pollAction?.actionMorePollOption(mAdapter.getItemPosition(layoutPosition))
        }

        initPollAdapter()
    }

    /**
     * Steps run in this order: removed state, time divider, poll content or removal text, seen
     * strip, and finally the subtitle.
     */
    override fun onBindData(data: TextMessage?) {
        removedMessage(data?.isHasDelete == true)
        isShowTimeLine(
            bindingTime?.root,
            bindingTime?.tvMessageTime,
            bindingTime?.vMessageTimeLineLeft,
            bindingTime?.vMessageTimeLineRight,
            bindingAdapterPosition,
            mAdapter?.itemCount ?: 0,
            data,
            (mAdapter as MessageAdapter).getItemPosition(bindingAdapterPosition + 1)
        )

        val poll = data?.pollList?.firstOrNull()
        // A deleted message or null data skips the poll content and only fills the removal text,
        // which is empty when data is null.
        if (data != null && !data.isHasDelete) {
            binding.tvPollMessageItmChart.text =
                itemView.context.getString(
                    R.string.internal_format_time_expire_poll_detail,
                    TimeUtils.convertTimeToString(poll?.expire ?: "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm dd-MM-yyyy")
                )
            binding.tvPollMessageItmTitle.text = poll?.subject ?: ""

            val isExpired = poll?.isExpired == true
            // The expired flag is set before submitList so the new option rows are bound in the
            // right state.
            pollAdapter.isExpired = isExpired

            pollAdapter.submitList(
                poll?.optionList,
                poll?.addOption ?: false,
                poll?.multipleChoice ?: false
            )
        } else {
            binding.tvMessageItmRemove.text = data?.content ?: ""
        }

        bindSeenData(
            binding.rcMessageItmSeen,
            seenAdapter,
            (mAdapter as MessageAdapter).isShowSeenMsg,
            data?.userSeenV3s ?: arrayListOf()
        )

        // The subtitle is built even for a deleted message, but removedMessage has already hidden
        // it.
        binding.tvPollMessageItmSubPoll.text = buildSubTitlePoll(
            data?.sender,
            poll?.isExpired ?: false
        )
    }

    /**
     * An empty payload list defers to the base class; otherwise each payload is handled in order,
     * and the message is fetched again for each one.
     */
    override fun onBindData(payloads: MutableList<Any?>) {
        if (payloads.isEmpty()) {
            super.onBindData(payloads)
        } else {
            payloads.forEach { payload ->
                val data = (mAdapter as MessageAdapter).getItemPosition(layoutPosition)
                when {
                    payload == "PAYLOAD_UPDATE_MESSAGE_API" -> {
                        onBindData(data)
                    }
                    payload == "PAYLOAD_SEEN_MESSAGE" -> {
                        bindSeenData(
                            binding.rcMessageItmSeen,
                            seenAdapter,
                            (mAdapter as MessageAdapter).isShowSeenMsg,
                            data?.userSeenV3s ?: arrayListOf()
                        )
                    }
                    // A list payload is recognised by its first element; an optional second
                    // element carries the ids of voted options, handled in updatePollOption.
                    payload is MutableList<*> && payload.firstOrNull() == "PAYLOAD_POLL" -> {
                        updatePollOption(data!!, payload)
                    }
                    // Only the options and the add-option flag are passed here, so submitList's
                    // own default applies to the remaining choice parameter.
                    payload == "PAYLOAD_CHANGE_SIZE_POLL_OPTION" -> {
                        val poll = data!!.pollList?.firstOrNull()
                        pollAdapter.submitList(poll?.optionList,
                            poll?.addOption ?: false,
                            onSubmitDone = {
                                LocalBroadcastManager.getInstance(itemView.context)
                                    .sendBroadcast(Intent("ACTION_EXCUTE_JOB_SOCKET_POLL"))
                            }
                        )
                    }
                    // The adapter is forced into the expired state before the resubmit, while the
                    // subtitle still reads isExpired from the message data; after the submit,
                    // updateExpiredPoll runs before the broadcast.
                    payload == "PAYLOAD_EXPIRED_POLL" -> {
                        val poll = data!!.pollList?.firstOrNull()
                        pollAdapter.isExpired = true
                        binding.tvPollMessageItmSubPoll.text =
                            buildSubTitlePoll(
                                data.sender,
                                poll?.isExpired ?: false
                            )
                        this.binding.tvPollMessageItmChart.text =
                            itemView.context.getString(
                                R.string.internal_format_time_expire_poll_detail,
                                TimeUtils.convertTimeToString(poll?.expire ?: "", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH:mm dd-MM-yyyy")
                            )
                        pollAdapter.submitList(poll?.optionList, poll?.addOption ?: false,
                            onSubmitDone = {
                                pollAdapter.updateExpiredPoll()
                                LocalBroadcastManager.getInstance(itemView.context)
                                    .sendBroadcast(Intent("ACTION_EXCUTE_JOB_SOCKET_POLL"))
                            })
                    }
                }
            }
        }
    }

    /**
     * The removal text is shown exactly when the message is removed, and the body and subtitle are
     * shown exactly when it is not.
     */
    private fun removedMessage(isRemove: Boolean) {
        binding.tvMessageItmRemove.show(isRemove)
        binding.llMessageBodyItm.show(!isRemove)
        binding.tvPollMessageItmSubPoll.show(!isRemove)
    }

    /**
     * Runs once from init; every callback set here again fetches the message by layoutPosition and
     * does nothing if it is null.
     */
    private fun initPollAdapter() {
        binding.rcPollMessageItmPoll.layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rcPollMessageItmPoll.addItemDecoration(
            ItemDecorationRC(itemView.context.resources.getDimensionPixelSize(R.dimen._4sdp))
        )
        binding.rcPollMessageItmPoll.adapter = pollAdapter.adapter

        pollAdapter.actionMorePollOption = {
            val message = (mAdapter as MessageAdapter).getItemPosition(layoutPosition)
            message?.let {
                pollAction?.actionMorePollOption(it)
            }
        }

        // The callback receives the new option text. It counts as a duplicate when any option of
        // the first poll has exactly equal content, so adding "A" next to an existing "A" shows a
        // toast, while "a" goes on to addNewOptionPoll with the first poll's id, which may be
        // null.
        pollAdapter.onAddNewPoll = {
            val message = (mAdapter as MessageAdapter).getItemPosition(layoutPosition)
            message?.let { messageData ->
                if (!messageData.pollList.isNullOrEmpty() && messageData.pollList!!.size > 0
                    && messageData.pollList!![0].optionList?.find { poll -> poll.content == it } != null) {
                    Toast.makeText(itemView.context, itemView.context.getString(R.string.gchat_poll_option_duplicate_content), Toast.LENGTH_SHORT).show()
                } else {
                    pollAction?.addNewOptionPoll(messageData, messageData.pollList?.firstOrNull()?.id, it)
                }
            }
        }

        // The option index is ignored; the vote is passed on with the whole message and the chosen
        // option.
        pollAdapter.onSelectedPoll = { _: Int, optionPoll: OptionPoll ->
            val message = (mAdapter as MessageAdapter).getItemPosition(layoutPosition)
            message?.let {
                pollAction?.voteOptionPoll(it, optionPoll)
            }
        }

        pollAdapter.showUserList = {
            pollAction?.showUserList(it)
        }
    }

    /**
     * After the resubmit, every option row is refreshed with a payload chosen by vote. For option
     * ids 10, 11 and 12 with 11 voted, row 1 gets PAYLOAD_POLL_VOTED and rows 0 and 2 get
     * PAYLOAD_POLL_PROGRESS. A payload holding only its marker resubmits without row payloads or a
     * broadcast.
     */
    private fun updatePollOption(data: TextMessage, payload: List<*>) {
        val pollData = data.pollList?.firstOrNull()
        pollAdapter.submitList(
            pollData?.optionList,
            pollData?.addOption ?: false,
            onSubmitDone = {
                if (payload.size > 1) {
                    val listPollVoted: ArrayList<Long> =
                        if (payload[1] is List<*>) payload[1] as ArrayList<Long> else arrayListOf()

                    if (!pollData?.optionList.isNullOrEmpty()) {
                        pollData?.optionList?.forEachIndexed { index: Int, optionPoll: OptionPoll ->
                            when {
                                listPollVoted.any { it == optionPoll.pollOptionId } -> {
                                    pollAdapter.adapter.notifyItemChanged(
                                        index,
                                        "PAYLOAD_POLL_VOTED"
                                    )
                                }
                                else -> {
                                    pollAdapter.adapter.notifyItemChanged(
                                        index,
                                        "PAYLOAD_POLL_PROGRESS"
                                    )
                                }
                            }
                        }
                    }

                    LocalBroadcastManager.getInstance(itemView.context)
                        .sendBroadcast(Intent("ACTION_EXCUTE_JOB_SOCKET_POLL"))
                }
            }
        )
    }

    /**
     * The result is the sender name in bold, a space, then the running or finished status string.
     * When the sender's id equals the current user's id, including when both are null, a fixed
     * label replaces the name.
     */
    private fun buildSubTitlePoll(sender: UserDTO?, isExpire: Boolean): Spannable {
        val senderName = if (sender?.id == author?.id) "Bạn" else sender?.fullname ?: ""
        val contentMessage =
            senderName + " " +
                    itemView.context.getString(
                        if (isExpire) R.string.internal_sub_message_poll_finished
                        else R.string.internal_sub_message_poll
                    )

        val indexContent: SpannableStringBuilder =
            SpannableStringBuilder(contentMessage)

        val mStyleSpanBold = StyleSpan(Typeface.BOLD)
        // With an empty name no bold span is set, and the text starts with a space.
        if (senderName.isNotEmpty()) {
            indexContent.setSpan(
                mStyleSpanBold,
                0,
                senderName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return indexContent
    }
}
