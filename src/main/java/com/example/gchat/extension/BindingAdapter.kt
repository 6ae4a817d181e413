package com.example.gchat.extension

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.gchat.R
import com.example.gchat.gbase.ItemDecorationRC
import com.example.gchat.internalchat.emaillist.model.Email
import com.bradenex.utils.TimeUtils

// The binding adapters that gchat's layouts name (their *BindingImpl classes call them as BindingAdapterKt).

@BindingAdapter("adapter")
fun setAdapter(view: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    view.adapter = adapter
}

/** Space between the rows (ItemDecorationRC takes the list's orientation from its layout manager). */
@BindingAdapter("decoration")
fun setDecoration(view: RecyclerView, space: Float) {
    view.addItemDecoration(ItemDecorationRC(space.toInt()))
}

@BindingAdapter("horizontalDecoration")
fun setHorizontalDecoration(view: RecyclerView, space: Float) {
    view.addItemDecoration(ItemDecorationRC(space.toInt()))
}

/** Hidden at 0; above 99 it reads "99+". */
@BindingAdapter("countUnread")
fun setCountUnread(view: TextView, count: Int) {
    view.visibility = if (count > 0) View.VISIBLE else View.GONE
    view.text = if (count > 99) "99+" else count.toString()
}

@BindingAdapter("avatarMail")
fun bindAvatarMail(view: ImageView, url: String?) {
    Glide.with(view.context).load(url).placeholder(R.drawable.logo).circleCrop().into(view)
}

/** A mail not yet seen (status s = 0) is shown in bold. */
@BindingAdapter("titleStyle")
fun setTitleStyle(view: TextView, email: Email?) {
    view.setTypeface(null, if (email?.s == 0) Typeface.BOLD else Typeface.NORMAL)
}

/** The preview of a mail not yet seen (s = 0) is dark, of a seen one gray. */
@BindingAdapter("contentTextColor")
fun setContentTextColor(view: TextView, email: Email?) {
    view.setTextColor(ContextCompat.getColor(view.context, if (email?.s == 0) R.color.black else R.color.gray))
}

@BindingAdapter("lastMsgTime")
fun setLastMsgTime(view: TextView, time: Long) {
    view.text = TimeUtils.getListChannelTimeLeft(time)
}
