/*
 * Extension that inflates a layout resource with this ViewGroup as parent, without attaching it.
 */
@file:JvmName("BaseAdapterKt")

package com.bradenex.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflaterView(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)
