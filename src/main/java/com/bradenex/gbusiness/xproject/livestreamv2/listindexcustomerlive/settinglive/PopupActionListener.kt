/*
 * Answers the notification popup: the left button does nothing, and the right one runs the setting
 * dialog's callback.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive

import com.bradenex.base.PopupNotification

internal class PopupActionListener(private val stream: DialogFragmentSettingLiveStream) :
    PopupNotification.OnActionListener {
    override fun onClickLeftAction() {
    }

    override fun onClickRightAction() {
        stream.callback()
    }
}
