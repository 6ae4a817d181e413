/*
 * Shows a thread of emails in a RecyclerView followed by one footer row of reply, reply-all and
 * forward buttons. setData stores the list and uses the first email to decide whether the footer
 * offers reply-all. getItemCount adds the footer only when there is at least one email, and
 * getItemViewType treats the position just past the last email as the footer. onCreateViewHolder
 * inflates a data-bound email row or footer, and both bind overloads hand the row its email or the
 * footer its reply-all flag, whatever the payload.
 */
package com.example.gchat.internalchat.maildetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.BtnsEmailDetailItemBinding
import com.example.gchat.databinding.ExpandFullMailItemBinding
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.maildetails.EmailDetailsClickListener
import com.example.gchat.internalchat.maildetails.holders.FooterVH
import com.example.gchat.internalchat.maildetails.holders.FullEmailVH

class FullEmailListAdapter(private val clickListener: EmailDetailsClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onClickItemAttachment: ((attakmenrId: String) -> Unit)? = null
    var removeEmail: ((mailId: String) -> Unit)? = null
    var forwardEmail: ((email: Email) -> Unit)? = null
    var replyEmail: ((email: Email) -> Unit)? = null
    var replyAllEmail: ((email: Email) -> Unit)? = null
    var openDraftEmail: ((email: Email) -> Unit)? = null



    companion object {
        const val UpdateEmailState = "UpdateEmailState"
    }

    /**
     * Replaced whole by setData, which sends no change notification itself, so callers must notify
     * the adapter afterwards for rows to redraw.
     */
    var fullEmails: List<Email> = ArrayList()
    /**
     * Starts true and is left unchanged when setData gets an empty list.
     */
    var isShowReplyAll = true
    init {
        setHasStableIds(false)
    }

    /**
     * The ordinal is the view type, and onCreateViewHolder maps it back with values()[viewType],
     * so reordering these constants changes which layout each type inflates.
     */
    private enum class EmailViewTypes {
        FullEmail,
        FOOTER
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionFooter(position)) EmailViewTypes.FOOTER.ordinal
        else EmailViewTypes.FullEmail.ordinal
    }

    /**
     * The email at an adapter position, or null for the footer or a position outside the list.
     */
    fun getItemWithPos(position: Int): Email? = fullEmails.getOrNull(position)

    /**
     * With 3 emails, positions 0 to 2 are emails and position 3 is the footer.
     */
    private fun isPositionFooter(position: Int): Boolean {
        return position == fullEmails.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FullEmailVH -> {
                holder.bind(fullEmails[position])
            }
            is FooterVH -> {
                holder.bind(isShowReplyAll)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payload: MutableList<Any>) {
        when (holder) {
            is FullEmailVH -> {
                holder.bind(fullEmails[position])
            }
            is FooterVH -> {
                holder.bind(isShowReplyAll)
            }
        }
    }

    override fun getItemCount(): Int {
        return when {
            // An empty list gives 0 rows, so no footer is shown.
            fullEmails.isNotEmpty() -> fullEmails.size + 1
            else -> fullEmails.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (EmailViewTypes.values()[viewType]) {
            EmailViewTypes.FullEmail -> {
                val binding = DataBindingUtil.inflate<ExpandFullMailItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.expand_full_mail_item,
                    parent,
                    false
                )
                FullEmailVH(binding, clickListener, this)
            }
            EmailViewTypes.FOOTER -> {
                val binding = DataBindingUtil.inflate<BtnsEmailDetailItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.btns_email_detail_item,
                    parent,
                    false
                )
                FooterVH(binding, clickListener)
            }
        }
    }

    fun setData(data: List<Email>) {
        fullEmails = data
        // Reply-all is offered only when the first mail has more than one receiver not of type "f"
        data.firstOrNull()?.let { email ->
            isShowReplyAll = (email.e?.count { it.t != "f" } ?: 0) > 1
        }
    }

}
