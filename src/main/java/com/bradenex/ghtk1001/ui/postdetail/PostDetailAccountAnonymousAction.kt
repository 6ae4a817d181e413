/*
 * A callable action that holds a fragment and a view, and on each call asks the fragment to show
 * the account anonymous list for that view.
 */
package com.bradenex.ghtk1001.ui.postdetail

import android.view.View

internal class PostDetailAccountAnonymousAction(
    private val fragment: PostDetailFragment,
    private val view: View
) : () -> Unit {
    override fun invoke() {
        fragment.showAccountAnonymousList(view)
    }
}
