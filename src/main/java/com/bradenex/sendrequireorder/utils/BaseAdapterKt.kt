/*
 * Inflates a layout using this group for layout params without attaching it.
 */
@file:JvmName("BaseAdapterKt")

package com.bradenex.sendrequireorder.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflaterView(layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)
