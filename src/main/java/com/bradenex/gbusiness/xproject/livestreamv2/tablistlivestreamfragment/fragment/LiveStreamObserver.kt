/*
 * Adapts a plain lambda into a lifecycle Observer and forwards each value, null included,
 * unchanged.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

import androidx.lifecycle.Observer

class LiveStreamObserver(private val function: (Any?) -> Unit): Observer<Any?> {

    override fun onChanged(it: Any?) {
        function(it)
    }
}
