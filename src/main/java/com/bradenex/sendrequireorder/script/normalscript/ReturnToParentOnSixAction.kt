package com.bradenex.sendrequireorder.script.normalscript

/**
 * Same steps as ReturnToParentAction: notify the listener, then go back through the parent if one
 * is set.
 */
internal class ReturnToParentOnSixAction(
    private val fragment: CreateStandardAutoOrderFragment
) : () -> Unit {

    override fun invoke() {
        fragment.listener.invoke()
        fragment.callbackParent?.backFragment()
    }
}
