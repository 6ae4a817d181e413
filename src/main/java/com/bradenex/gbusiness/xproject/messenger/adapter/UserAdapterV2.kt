/*
 * Inflates a layout resource with this ViewGroup supplying layout params, without attaching the
 * result to it.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflaterView(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}
