package com.bradenex.orderprocess.fragment.newdetailorder

import android.view.View

/**
 * Only true changes visibility; false leaves the view's current visibility as it is.
 */
fun View.setVisibility(isVisibility: Boolean) {
    if (isVisibility) visibility = View.VISIBLE
}
