/*
 * Inflates a layout with this ViewGroup's context and parameters, without attaching the view to
 * it.
 */
@file:JvmName("BaseListAdapterKt")

package com.bradenex.shopwallet.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflaterView(layoutRes: Int): View {
    return LayoutInflater.from(this.context).inflate(layoutRes, this, false)
}
