/*
 * Asks the fragment to reload its notification count when invoked.
 */
package com.bradenex.ghtk1001.ui.postlist

internal class NotifyNewsFragmentAction(private val fragment: PostListFragment) : () -> Unit {
    override fun invoke() {
        fragment.getCountNotification()
    }
}
