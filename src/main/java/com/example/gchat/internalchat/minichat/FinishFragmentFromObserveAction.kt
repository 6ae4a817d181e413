/*
 * Finishes the current fragment when invoked, taking no arguments.
 */
package com.example.gchat.internalchat.minichat

class FinishFragmentFromObserveAction(
    private val fragment: PackageChatFragment
) : () -> Unit{
    override fun invoke() {
        fragment.finishCurrentFragment()
    }

}
