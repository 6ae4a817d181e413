/*
 * Binds one poll option row in a list: a check mark for the user's own vote, a progress bar scaled
 * against a maximum vote count, the option text, up to three voter avatars and a vote-count label.
 * The same row works in two modes. When isChat is true, the more button stays hidden and expiry
 * only affects the check mark; otherwise expiry hides both the check mark and the more button. The
 * click handlers are set once in init and look up the current item from the adapter by
 * layoutPosition, so they always act on whatever was bound last. Partial updates arrive as string
 * payloads that redraw only the vote state, the progress or the expiry look.
 */
package com.example.gchat.internalchat.poll.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.extension.show
import com.bradenex.orderprocess.view.AvatarView
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ui.views.GhtkTextView

/**
 * All three callbacks are optional; when one is null, its matching tap does nothing.
 */
class PollVH(
    private val isChat: Boolean,
    view: View,
    onSelected: ((Int, OptionPoll) -> Unit)? = null,
    actionMore: ((OptionPoll?, View) -> Unit)? = null,
    private val showUserSelectedList: ((OptionPoll) -> Unit)? = null
) : ViewHolder<Any>(view = view) {

    init {
        // In non-chat mode, updateUIExpired can later switch this button between VISIBLE and
        // INVISIBLE again.
        itemView.findViewById<ImageView>(R.id.ivPollItmMore).show(!isChat)
        itemView.setOnClickListener {
            // The tap is dropped if the adapter is not a FastAdapter or if the row holds something
            // other than an OptionPoll.
            if (adapter is FastAdapter) {
                (adapter as FastAdapter).getItemFromPosition(layoutPosition).let { item ->
                    if (item is OptionPoll) {
                        // Taps on expired options are swallowed, so onSelected only ever fires for
                        // live options, with the current layout position.
                        if (item.isExpired) return@setOnClickListener
                        onSelected?.invoke(layoutPosition, item)
                    }
                }
            }
        }

        // The three avatars and the count label all open the same voter list for this row's
        // option.
        itemView.findViewById<AvatarView>(R.id.avPollItmAvatarThree).setOnClickListener {

            performShowUserList()
        }
        itemView.findViewById<AvatarView>(R.id.avPollItmAvatarTwo).setOnClickListener {
            performShowUserList()
        }
        itemView.findViewById<AvatarView>(R.id.avPollItmAvatarOne).setOnClickListener {
            performShowUserList()
        }
        itemView.findViewById<GhtkTextView>(R.id.tvPollItmNumberUserSelection)
            .setOnClickListener {
                performShowUserList()
            }

        // actionMore gets null when no OptionPoll can be resolved at this position, plus the
        // tapped view.
        itemView.findViewById<ImageView>(R.id.ivPollItmMore).setOnClickListener {
            actionMore?.invoke(getItem(), it)
        }
    }

    /**
     * Any data that is not an OptionPoll is ignored. Expiry visibility is set first, then the
     * check icon, then progress, text and avatars.
     */
    override fun bindData(data: Any, position: Int) {
        if (data is OptionPoll) {
            updateUIExpired(data)

            // isSelected is nullable, and null draws as unselected.
            itemView.findViewById<ImageView>(R.id.ivPollItmSelected)
                .setImageResource(if (data.isSelected == true) R.drawable.ic_check_round_1001 else R.drawable.ic_uncheck_round_1001)


            bindProgress(data)
        }
    }

    /**
     * Payloads are handled one by one. A voted payload triggers a full rebind at layoutPosition,
     * and unknown payloads go to the base class individually.
     */
    override fun bindData(data: Any, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_POLL_VOTED" -> {
                    bindData(data, layoutPosition)
                }
                "PAYLOAD_POLL_PROGRESS" -> {
                    if (data is OptionPoll) {
                        // max is set before progress because ProgressBar clamps progress to the
                        // current max. For example, with an old max of 2, setting progress to 5
                        // first would stick at 2.
                        itemView.findViewById<ProgressBar>(R.id.sbPollItmProgress)?.max =
                            data.maxSelection
                        itemView.findViewById<ProgressBar>(R.id.sbPollItmProgress)
                            ?.apply { progress = data.total ?: 0 }
                    }

                }
                "PAYLOAD_POLL_EXPIRED" -> {
                    if (data is OptionPoll) {
                        updateUIExpired(data)
                    }
                }
                else -> super.bindData(data, payload)
            }
        }

    }

    /**
     * A null total counts as 0. A positive total shows the avatars and the count label with black
     * text; zero hides the label and all three avatars and grays the text.
     */
    private fun bindProgress(data: OptionPoll) {
        itemView.findViewById<ProgressBar>(R.id.sbPollItmProgress)?.max = data.maxSelection
        itemView.findViewById<ProgressBar>(R.id.sbPollItmProgress)
            ?.apply { progress = data.total ?: 0 }

        itemView.findViewById<GhtkTextView>(R.id.tvPollItmSelectionName).text =
            data.content ?: ""
        if ((data.total ?: 0) > 0) {
            bindAvatarUserSelection(data.userSelectionList)
            itemView.findViewById<GhtkTextView>(R.id.tvPollItmNumberUserSelection)!!
                .show(true)
            itemView.findViewById<GhtkTextView>(R.id.tvPollItmNumberUserSelection).text =
                getFormatUserSelection(data)

            itemView.findViewById<GhtkTextView>(R.id.tvPollItmSelectionName)!!.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.black
                )
            )
        } else {
            itemView.findViewById<GhtkTextView>(R.id.tvPollItmNumberUserSelection)!!
                .show(false)
            itemView.findViewById<AvatarView>(R.id.avPollItmAvatarOne)!!.show(false)
            itemView.findViewById<AvatarView>(R.id.avPollItmAvatarTwo)!!.show(false)
            itemView.findViewById<AvatarView>(R.id.avPollItmAvatarThree)!!.show(false)
            itemView.findViewById<GhtkTextView>(R.id.tvPollItmSelectionName)!!.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.color_gray_1001
                )
            )
        }
    }

    /**
     * Only the first three users get avatar slots, and empty slots are GONE. The loop sets the
     * overflow image on every pass, so only the index 2 pass decides its final state. A list of 2
     * ends with it hidden; a list of 5 ends with it shown.
     */
    private fun bindAvatarUserSelection(userList: List<Author>?) {
        val viewGroup = mutableListOf<AvatarView>(
            itemView.findViewById(R.id.avPollItmAvatarOne),
            itemView.findViewById(R.id.avPollItmAvatarTwo),
            itemView.findViewById(R.id.avPollItmAvatarThree)
        )
        for (index in 0 until 3) {
            if (userList != null && index < userList.size) {
                viewGroup[index].visibility = View.VISIBLE
                userList[index].let {
                    viewGroup[index].setAvatar(it.avatar, it.fullname ?: "")
                }
                if (index == 2) {
                    itemView.findViewById<ImageView>(R.id.avPollItmAvatarThreeMore).show(true)
                } else {
                    itemView.findViewById<ImageView>(R.id.avPollItmAvatarThreeMore).show(false)
                }

            } else {
                itemView.findViewById<ImageView>(R.id.avPollItmAvatarThreeMore).show(false)
                viewGroup[index].visibility = View.GONE
            }
        }

        // custom marginStart of view
        val params: ViewGroup.LayoutParams =
            itemView.findViewById<GhtkTextView>(R.id.tvPollItmNumberUserSelection).layoutParams
        // The label is indented by 4sdp only when there is exactly one voter, and by 0 for a null
        // list or any other size. Assigning layoutParams back makes the view lay out again with
        // the new margin.
        if (params is ConstraintLayout.LayoutParams) {
            if (userList != null && userList.size == 1) {
                params.marginStart = itemView.resources.getDimensionPixelSize(R.dimen._4sdp)
            } else {
                params.marginStart = 0
            }

            itemView.findViewById<GhtkTextView>(R.id.tvPollItmNumberUserSelection).layoutParams =
                params
        }
    }

    /**
     * When the user voted and total is above 1, the exist-me format gets total minus one, so a
     * total of 4 passes 3. Every other case, including the user being the only voter, passes the
     * full total.
     */
    private fun getFormatUserSelection(data: OptionPoll): String {
        return StringBuilder().apply {
            if (data.isSelected == true && (data.total ?: 0) > 1) {
                append(
                    itemView.context.getString(
                        R.string.format_number_selection_poll_exist_me,
                        (data.total ?: 0) - 1
                    )
                )
            } else {
                append(
                    itemView.context.getString(
                        R.string.format_number_selection_poll,
                        data.total ?: 0
                    )
                )
            }
        }.toString()
    }

    /**
     * Does nothing if no OptionPoll is found at this position or if no callback was given.
     */
    private fun performShowUserList() {
        (getItem())?.let { data ->
            showUserSelectedList?.invoke(data)
        }
    }

    /**
     * Returns null when the adapter is not a FastAdapter or when the item at layoutPosition is not
     * an OptionPoll.
     */
    private fun getItem(): OptionPoll? {
        if (adapter is FastAdapter)
            (adapter as? FastAdapter)?.getItemFromPosition(layoutPosition).let { item ->
                if (item is OptionPoll) {
                    return item
                }
            }
        return null
    }

    private fun updateUIExpired(data: OptionPoll) {
        // Non-chat mode uses INVISIBLE so hidden icons keep their layout space. Chat mode toggles
        // only the check mark and leaves the more button hidden as init set it.
        if (!isChat) {
            if (!data.isExpired) {
                itemView.findViewById<ImageView>(R.id.ivPollItmSelected).visibility =
                    View.VISIBLE
                itemView.findViewById<ImageView>(R.id.ivPollItmMore).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.ivPollItmSelected).visibility =
                    View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.ivPollItmMore).visibility =
                    View.INVISIBLE
            }
        } else {
            itemView.findViewById<ImageView>(R.id.ivPollItmSelected)
                .show(!data.isExpired)
        }
    }
}
