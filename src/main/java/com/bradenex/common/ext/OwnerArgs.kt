package com.bradenex.common.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlin.properties.ReadOnlyProperty

/**
 * The forms of observe and argument that name the owner as the first argument (observe(this, data) {},
 * argument(this, KEY, default)); they do what the receiver forms in CommonExt.kt do.
 */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(owner) { action(it) }
}

@Suppress("UNCHECKED_CAST")
fun <T> argument(fragment: Fragment, key: String, defaultValue: T): ReadOnlyProperty<Any?, T> =
    ReadOnlyProperty { _, _ -> (fragment.arguments?.get(key) as? T) ?: defaultValue }
