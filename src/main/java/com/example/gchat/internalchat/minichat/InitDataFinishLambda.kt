package com.example.gchat.internalchat.minichat

import kotlin.jvm.functions.Function0

/**
 * Lambda trong [MiniChatFragment.initData]: đóng fragment hiện tại.
 */
internal class InitDataFinishLambda(
    private val fragment: MiniChatFragment
) : Function0<Unit> {
    override fun invoke() {
        // Closes the fragment on every call, with no check beforehand.
        fragment.finishCurrentFragment()
    }
}
