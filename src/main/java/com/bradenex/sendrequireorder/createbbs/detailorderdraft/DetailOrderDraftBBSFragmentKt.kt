/*
 * Adds a helper that can make a view visible but never hides it.
 */
@file:JvmName("DetailOrderDraftBBSFragmentKt")

package com.bradenex.sendrequireorder.createbbs.detailorderdraft

import android.view.View

fun View.setVisibility(isVisibility: Boolean) {
    if (isVisibility) visibility = View.VISIBLE
}
