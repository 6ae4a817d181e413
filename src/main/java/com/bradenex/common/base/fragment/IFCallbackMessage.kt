package com.bradenex.common.base.fragment

/**
 * The default body is empty, so implementers override this only when needed.
 */
interface IFCallbackMessage {
    /**
     * Xử lý khi dismiss POPUP MESSAGE
     */
    fun onDismissMessage(
        touchOut: Boolean
    ) {
    }

}
