package com.example.gchat.internalchat.minichat

/**
 * Wraps finishCurrentFragment as a no-argument function for places expecting () -> Unit.
 */
class FinishFragmentAction(
    private val fragment: PackageChatFragment
) : () -> Unit{
    override fun invoke() {
        fragment.finishCurrentFragment()
    }

}
