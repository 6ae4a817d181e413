/*
 * Inflates a layout against this ViewGroup without attaching it, so the view gets the parent's
 * layout params but the caller adds it.
 */
@file:JvmName("GBaseAdapterKt")

package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflaterView(layoutRes: Int): View {
    val view = LayoutInflater.from(context)
        .inflate(layoutRes, this, false)
    return view
}
