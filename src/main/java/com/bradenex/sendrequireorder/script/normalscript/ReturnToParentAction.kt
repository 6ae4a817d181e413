package com.bradenex.sendrequireorder.script.normalscript

/**
 * Notifies the fragment's listener, then asks the parent, if one is set, to go back.
 */
internal class ReturnToParentAction(
    private val fragment: CreateStandardAutoOrderFragment
) : () -> Unit {

    override fun invoke() {
        fragment.listener.invoke()
        fragment.callbackParent?.backFragment()
    }
}
