package com.bradenex.orderprocess.neworderv3.connectpoint

import android.widget.EditText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class XfastConnectPointsViewSetupRvOnShowKeyboard1(
    private val connectPointsView: XfastConnectPointsView,
    private val edittext: EditText
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 300 ms before asking the callback to show the keyboard for this field; does
        // nothing when the callback is null.
        delay(300L)
        connectPointsView.xfastViewCallback?.showKeybroad(edittext)
    }
}
