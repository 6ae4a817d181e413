/*
 * Inflates a layout with this group's context and params, without attaching it.
 */
package com.example.gchat.gbase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflaterView(layoutRes: Int): View =
    LayoutInflater.from(this.context)
        .inflate(layoutRes, this, false)
