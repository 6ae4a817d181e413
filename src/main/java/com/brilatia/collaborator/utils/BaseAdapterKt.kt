/*
 * Inflates a layout resource with this ViewGroup's context, using the group for layout params
 * without attaching the view to it.
 */
@file:JvmName("BaseAdapterKt")

package com.brilatia.collaborator.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflaterView(layoutRes: Int): View {
    return LayoutInflater
        .from(this.context)
        .inflate(layoutRes, this, false)
}
