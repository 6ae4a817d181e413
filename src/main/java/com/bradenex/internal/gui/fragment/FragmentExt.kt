package com.bradenex.internal.gui.fragment

import androidx.fragment.app.Fragment

/** True while the fragment is added to a live host, so its context and activity can be used. */
val Fragment.isAttached: Boolean
    @JvmName("getIsAttached")
    get() = isAdded && !isDetached && context != null

fun Fragment.isAttached(): Boolean = isAttached
