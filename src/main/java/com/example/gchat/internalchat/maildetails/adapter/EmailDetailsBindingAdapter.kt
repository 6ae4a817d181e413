/*
 * Data binding adapters for the email detail screen: sender and receiver lines, send times, styled
 * contact names, per-type contact lists and the attachment strip. Entries in email.e whose t is
 * "f" are treated as the sender, and entries of any other type are treated as receivers. Each
 * adapter recomputes its output from its arguments every time binding runs. The list adapters
 * attach a new adapter on each bind.
 */
package com.example.gchat.internalchat.maildetails.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.emaillist.model.Receiver
import com.example.gchat.internalchat.sendemail.adapter.AttachmentAdapter
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail
import com.bradenex.utils.StringUtils
import com.bradenex.utils.TimeUtils
import gchat.ghtk.gservice.auth.Authenticator
import java.text.SimpleDateFormat
import java.util.Calendar

@BindingAdapter("bind:senderName")
fun setEmailSenderName(textView: TextView, email: Email) {

    // The first entry of type "f" gives the name: its p when that is non-empty, else its a, else
    // "---" when there is no such entry or e is null.
    var sender = email.e?.filter { it.t == "f" }?.firstOrNull()

    textView.text =
        if (!StringUtils.isEmpty(sender?.p)) {
            sender?.p
        } else {
            sender?.a ?: "---"
        }
}

@BindingAdapter("bind:receiverName")
fun setReceiverName(textView: TextView, email: Email) {
    val resultReceiverName = StringBuilder()
    val contanst = textView.context
    resultReceiverName.append(contanst.getString(R.string.to)).append(" ")
    val userName = Authenticator.getUser().username
    // Collapsed emails show the ready-made fr text. Expanded ones list each receiver's first word.
    // Example: p "Nguyen Van A" gives "Nguyen", and an address equal to the user name or starting
    // with "username@" becomes "tôi".
    val receivers: String? = if (!email.isExpand) {
        email.fr
    } else {
        val result: MutableList<String> = ArrayList()
        email.e?.filter { it.t != "f" }
            ?.forEach {
                val element = if (!StringUtils.isEmpty(it.p)) {
                    it.p
                } else {
                    it.a
                }
                val name = if ((element == userName) || (element?.startsWith("$userName@") == true))
                    "tôi"
                else
                    element
                // split always returns at least one element, so get(0) cannot go out of range.
                name?.split(" ")?.get(0)?.let { result.add(it) }
            }

        // Names are joined with ", " after the localized "to" prefix and a space.
        TextUtils.join(", ", result)
    }
    resultReceiverName.append(receivers)
    textView.text = resultReceiverName.toString()
}

@BindingAdapter("bind:visibleItems", "bind:visibleType")
fun setVisible(view: View, contactsList: List<Receiver>, type: String) {

    // The view is hidden when no contact has the requested type t.
    var filterList: List<Receiver> = contactsList.filter { type == it.t }

    if (filterList.isEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }
}

@BindingAdapter("bind:items", "bind:type")
fun setItems(view: RecyclerView, contactsList: List<Receiver>, type: String) {

    var filterList: List<Receiver> = contactsList.filter { type == it.t }

    // A fresh ContactAdapter holding only contacts of this type is attached on every bind.
    view.adapter = ContactAdapter().apply {
        this.contacts = filterList
        notifyDataSetChanged()
    }
}

@BindingAdapter("bind:sendDate")
fun setTimeSent(textView: TextView, email: Email) {
    // A missing send time is treated as 0.
    textView.text = TimeUtils.getListChannelTimeLeft(email.d ?: 0)
}

@BindingAdapter("bind:sendDateDetail")
fun setTimeSentDetail(textView: TextView, email: Email) {
    // Uses the device's default locale and time zone; hh is a 12-hour clock with no AM/PM marker,
    // so 14:05 shows as 02:05.
    val dateFormat = SimpleDateFormat("hh:mm, dd MMMM yyyy")
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = email.d ?: 0
    textView.text = dateFormat.format(calendar.time)
}

@BindingAdapter("bind:name", "bind:email")
fun setContactName(view: TextView, name: String?, email: String?) {
    val stringBuilder = StringBuilder()
    // The text is "name email", or just the email when name is empty.
    if (name != null && name.length > 0) {
        stringBuilder.append(name).append(" ")
    }
    stringBuilder.append(email)
    val spanStringBuilder = SpannableString(stringBuilder.toString())
    val textSize = view.context.resources.getDimensionPixelSize(R.dimen.sp_14)
    if (!name.isNullOrEmpty()) {
        spanStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(view.context, R.color.email_color)
            ), 0, name.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanStringBuilder.setSpan(
            AbsoluteSizeSpan(textSize),
            0, name.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
    } else if (!email.isNullOrEmpty()) {
        spanStringBuilder.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(view.context, R.color.email_color)
            ), 0, email.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    view.text = spanStringBuilder
}

@BindingAdapter("bind:attachments", "bind:onClickItem")
fun setAttachmentList(
    view: RecyclerView,
    attachmentList: List<AttachmentEmail>,
    onClick: ((String?) -> Unit)? = null
) {

    val context = view.context
    view.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    val spaceDefault = context.resources.getDimensionPixelSize(R.dimen.dp_8)
    // The spacing decoration is added only if none is present yet, so repeated binds do not stack
    // extra gaps.
    if ((0 until view.itemDecorationCount).none { view.getItemDecorationAt(it) is ItemDecorationRC }) {
        view.addItemDecoration(ItemDecorationRC(spaceDefault))
    }

    if (attachmentList.isEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
    }

    // A new adapter gets the list and the click handler on each bind; a null onClick leaves clicks
    // unhandled.
    view.adapter = AttachmentAdapter().also { attachmentAdapter ->
        attachmentAdapter.resetData(attachmentList)
        attachmentAdapter.onClickItem = onClick
    }
}
