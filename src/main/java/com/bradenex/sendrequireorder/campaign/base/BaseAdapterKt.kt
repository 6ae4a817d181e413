/*
 * Inflates a layout resource with this ViewGroup's layout params but does not attach the view to
 * it.
 */
@file:JvmName("BaseAdapterKt")

package com.bradenex.sendrequireorder.campaign.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflaterView(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}
