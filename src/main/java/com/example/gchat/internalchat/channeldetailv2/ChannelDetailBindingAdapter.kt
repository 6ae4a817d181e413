/*
 * Data binding adapter for app:memberRole: admins get black Admin text on a transparent
 * background, while false leaves the TextView as it already was.
 */
package com.example.gchat.internalchat.channeldetailv2

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.example.gchat.R

@BindingAdapter("app:memberRole")
fun bindMemberRole(v: TextView,
                   isAdmin: Boolean) {
    val context = v.context
    if (isAdmin) {
        v.text = "Admin"
        v.setTextColor(ContextCompat.getColor(context, R.color.black))
        v.setBackgroundColor(Color.TRANSPARENT)
    }
}
