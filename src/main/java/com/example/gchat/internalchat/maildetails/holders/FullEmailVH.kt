/*
 * Displays one email of a thread in a list row: it renders the body in a WebView, switches between
 * a collapsed preview and the full body, and offers reply, reply-all, forward and remove actions.
 * Actions go through nullable callback properties on the adapter, with the email looked up in
 * adapter.fullEmails by adapterPosition. Reply-all is offered only when more than one entry of the
 * email's e has a t other than "f". The popup menu is rebuilt on every tap of the more button and
 * kept in popupWindow so that its item handlers can dismiss it.
 */
package com.example.gchat.internalchat.maildetails.holders

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.databinding.ExpandFullMailItemBinding
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.maildetails.EmailDetailsClickListener
import com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter
import com.example.gchat.internalchat.maildetails.adapter.setReceiverName
import com.example.gchat.utils.WebViewUtils

class FullEmailVH(
    val binding: ExpandFullMailItemBinding,
    private val clickListener: EmailDetailsClickListener?,
    private val adapter: FullEmailListAdapter,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Replaced on every tap of the more button, so it always refers to the popup shown most
     * recently.
     */
    private var popupWindow: PopupWindow? = null

    init {
        // These listeners are set once per holder, so they look up the email by position when
        // tapped rather than capturing a bound item.
        binding.moreIv.setOnClickListener { view -> showPopupWindow(view) }
        binding.replyIv.setOnClickListener {
            // getOrNull ignores the tap when adapterPosition is RecyclerView.NO_POSITION (-1) or
            // past the end of the list.
            val email = adapter.fullEmails.getOrNull(adapterPosition) ?: return@setOnClickListener
            // For example, three entries of which one has t equal to "f" leave a size of 2, so
            // reply-all is invoked.
            val filteredList = email.e?.filter { it.t != "f" } ?: emptyList()
            if (filteredList.size > 1) {
                adapter.replyAllEmail?.invoke(email)
            } else {
                adapter.replyEmail?.invoke(email)
            }
        }
    }

    fun bind(item: Email) {
        // Uses the same count rule as the reply tap, so the icon matches the action it triggers.
        val filteredList = item.e?.filter { it.t != "f" } ?: emptyList()
        if (filteredList.size > 1) {
            binding.replyIv.setImageResource(R.drawable.ic_reply_all_email)
        } else {
            binding.replyIv.setImageResource(R.drawable.ic_reply_email)
        }
        binding.adapter = adapter
        binding.email = item
        // These listeners are set again on each bind, which replaces the old ones, so the captured
        // item is always the one currently bound.
        binding.previewTv.setOnClickListener { expandPreview() }
        binding.arrowIv.setOnClickListener { expandPreview() }

        // The progress bar stays up until listener runs; an empty file link shows a toast instead
        // of starting a view intent.
        WebViewUtils.setupWebview(
            binding.emailBodyWv,
            item.findMailContent(item.mp),
            isZoom = true,
            listener = {
                binding.progressBar.visibility = View.GONE
                binding.emailBodyWv.visibility = View.VISIBLE
            },
            onClickLink = { fileUrl ->
                if (fileUrl.isNullOrEmpty()) {
                    Toast.makeText(itemView.context, "Link file có vấn đề!", Toast.LENGTH_SHORT).show()
                } else {
                    // Uri.parse does not check the link, so a URI that no app can open fails in
                    // startActivity and shows the same toast as an empty link.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl))
                    try {
                        itemView.context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(itemView.context, "Link file có vấn đề!", Toast.LENGTH_SHORT).show()
                    }
                }
            },
        )

        // Tapping the sender name or the date expands or collapses the body.
        binding.emailSenderNameTv.setOnClickListener { expandContentEmail(item) }
        binding.emailSendDateTv.setOnClickListener { expandContentEmail(item) }
        binding.executePendingBindings()
    }

    /**
     * Shows or hides the contact info block, turning the arrow to 90 degrees when it is open and
     * back to 0 when it is closed.
     */
    private fun expandPreview() {
        if (binding.emailContactInfoLl.root.visibility == View.VISIBLE) {
            binding.emailContactInfoLl.root.visibility = View.GONE
            binding.arrowIv.rotation.let { binding.arrowIv.rotation = 0f }
        } else {
            binding.emailContactInfoLl.root.visibility = View.VISIBLE
            binding.arrowIv.rotation.let { binding.arrowIv.rotation = 90f }
        }
    }

    private fun expandContentEmail(item: Email) {
        // The model flag is flipped, but the branch below is chosen by the WebView's current
        // visibility.
        item.isExpand = !item.isExpand
        // Collapsing hides the body and attachments, widens the preview to dp_400 and shows the
        // sender's address in it.
        if (binding.emailBodyWv.visibility == View.VISIBLE) {
            binding.emailBodyWv.visibility = View.GONE
            binding.previewTv.maxWidth =
                binding.previewTv.context.resources.getDimensionPixelSize(R.dimen.dp_400)
            binding.previewTv.text = item.getSender()?.getEmail()
            binding.tvFullMailItmContentPreview.visibility = View.VISIBLE
            binding.rcExpandFullMailItmAttachment.visibility = View.GONE
        } else {
            // Expanding shows the body, brings back attachments if there are any, and narrows the
            // preview to dp_200 for the receiver names.
            binding.tvFullMailItmContentPreview.visibility = View.GONE
            binding.emailBodyWv.visibility = View.VISIBLE

            // Only show if attachment rcv has items
            if ((binding.rcExpandFullMailItmAttachment.adapter?.itemCount ?: 0) > 0) {
                binding.rcExpandFullMailItmAttachment.visibility = View.VISIBLE
            }

            binding.previewTv.maxWidth =
                binding.previewTv.context.resources.getDimensionPixelSize(R.dimen.dp_200)
            setReceiverName(binding.previewTv, item)
        }
    }

    /**
     * Builds the more-menu view. Each item dismisses the popup before it calls its adapter
     * callback.
     */
    private fun createPopupView(): View {
        val inflater = itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater

        // Inflate the popup layout.
        val popupView = inflater.inflate(R.layout.popup_more_mail_detail, null)
        // The email is read once here, so every action in this popup applies to the email at the
        // position where it was opened.
        val email = adapter.fullEmails[adapterPosition]
        val removeTv = popupView.findViewById<TextView>(R.id.tvMoreMailDetailPopupRemove)
        removeTv.setOnClickListener {
            popupWindow?.dismiss()
            adapter.removeEmail?.invoke(email.id ?: "")
        }


        val replyTv = popupView.findViewById<TextView>(R.id.tvMoreMailDetailPopupReply)
        replyTv.setOnClickListener {
            popupWindow?.dismiss()
            adapter.replyEmail?.invoke(email)
        }

        val replyAllTv = popupView.findViewById<TextView>(R.id.tvMoreMailDetailPopupReplyAll)
        replyAllTv.setOnClickListener {
            popupWindow?.dismiss()
            adapter.replyAllEmail?.invoke(email)
        }

        val forwardTv = popupView.findViewById<TextView>(R.id.tvMoreMailDetailPopupForward)
        forwardTv.setOnClickListener {
            popupWindow?.dismiss()
            adapter.forwardEmail?.invoke(email)
        }

        // Hides reply-all under the same count rule as the row's reply icon.
        val filteredList =
            adapter.fullEmails[adapterPosition].e?.filter { it.t != "f" } ?: emptyList()
        if (filteredList.size > 1) {
            popupView.findViewById<TextView>(R.id.tvMoreMailDetailPopupReplyAll).visibility =
                View.VISIBLE
        } else {
            popupView.findViewById<TextView>(R.id.tvMoreMailDetailPopupReplyAll).visibility =
                View.GONE
        }

        return popupView
    }

    /**
     * Opens the popup below the tapped view, with a fixed width of dp_150 and a height that wraps
     * its content.
     */
    private fun showPopupWindow(view: View) {
        // Configure the popup window.
        val popupWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_150)
        val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow = PopupWindow(createPopupView(), popupWidth, popupHeight)

        // A background drawable together with outside touch lets taps outside the popup dismiss
        // it.
        popupWindow!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popupWindow!!.isOutsideTouchable = true

        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // Show the popup window.
        // Note that I am positioning it slightly to the left of the view...
        popupWindow!!.showAsDropDown(view, -10, 0)
    }
}
