/*
 * View, TextView and Activity helpers: a click listener that ignores quick repeat clicks, a
 * textColor property over the current color, two visibility toggles and layout inflation without
 * attaching to the parent.
 */
package com.bradenex.internal.reportbutton

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

internal const val THRESHOLD_CLICK_TIME = 500
internal fun View.setSingleClick(execution: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        var lastClickTime = 0L
            override fun onClick(v: View?) {
            // Each listener keeps its own lastClickTime. After a click at t=1000 ms, one at t=1300
            // is dropped (300 < 500) and one at t=1500 runs.
            if (System.currentTimeMillis() - lastClickTime < THRESHOLD_CLICK_TIME) return
            lastClickTime = System.currentTimeMillis()
            v?.let {
                execution(it)
            }
        }
    })
}

internal var TextView.textColor: Int
    get() = currentTextColor
    set(colorCode) {
        setTextColor(colorCode)
    }

internal fun View.show(isShow: Boolean) {
    // GONE gives up the layout space, while visible() below uses INVISIBLE, which keeps it.
    this.visibility = if (isShow) View.VISIBLE else View.GONE
}

internal fun View.visible(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

internal fun Activity.setKeyboardInputMode(mode: Int) {
    window?.setSoftInputMode(
       mode
    )
}

internal fun ViewGroup.inflaterView(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}
