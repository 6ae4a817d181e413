/*
 * Wraps the fragment's backToRoot call as a no-argument callback to run later.
 */
package com.bradenex.sendrequireorder.actionlist

class BackToRootAction12(private val fragment: ActionListFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.backToRoot()
    }
}
