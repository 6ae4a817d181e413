package com.bradenex.internal.reportbutton

import android.content.Context
import android.content.ContextWrapper

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Both functions unwrap ContextWrapper base contexts until they find the wanted type. A context
 * that is neither the wanted type nor a ContextWrapper throws ClassCastException. Exhausting the
 * depth throws IllegalStateException.
 */
internal fun Context.lifecycleOwner(): LifecycleOwner {
    var curContext = this
    var maxDepth = 20
    // Post-decrement allows 20 unwraps: the test checks 20, 19, and so on down to 1.
    while (maxDepth-- > 0 && curContext !is LifecycleOwner) {
        curContext = (curContext as ContextWrapper).baseContext
    }

    if (curContext !is LifecycleOwner) {
        throw IllegalStateException("Find no LifecycleOwner from context $this")
    }

    return curContext
}

internal fun Context.fragmentActivity(): FragmentActivity {
    var curContext = this
    var maxDepth = 20
    // Pre-decrement allows only 19 unwraps, because the loop stops once maxDepth reaches 0.
    while (--maxDepth > 0 && curContext !is FragmentActivity) {
        curContext = (curContext as ContextWrapper).baseContext
    }

    if (curContext !is FragmentActivity) {
        throw IllegalStateException("Find no FragmentActivity from context $this")
    }

    return curContext
}
