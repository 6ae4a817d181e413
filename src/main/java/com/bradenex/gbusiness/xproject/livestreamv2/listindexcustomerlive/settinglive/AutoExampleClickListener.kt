/*
 * Handles a tap on an item of the reply-template list by copying the chosen message into the
 * setting dialog's reply field and both labels, or resetting them, and then closing the template
 * popup.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive

import com.bradenex.gbusiness.utils.parseFullName
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter.MessageExampleAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.MessageExample
import com.bradenex.ui.views.GhtkTextView

internal class AutoExampleClickListener(
    private val stream: DialogFragmentSettingLiveStream,
    private val tvAutoUsedPopup: GhtkTextView
) : MessageExampleAdapter.OnClickItemListener {
    override fun onClickListener(data: MessageExample) {
        // isSelected picks the branch, and both branches write the dialog label and the popup
        // label so the two stay in step.
        if (data.isSelected) {
            stream.settingBinding.tvAutoUsed
                .text = data.message.parseFullName()
            tvAutoUsedPopup.text = data.message.parseFullName()
            stream.settingBinding.txtReply.setText(data.message)
            stream.settingBinding.txtReply.setShowIconClose(true)
            stream.settingBinding.txtReply.updateTextHandler()
        } else {
            stream.settingBinding.tvAutoUsed
                .text = "Mẫu đã dùng"
            tvAutoUsedPopup.text =
                "Mẫu đã dùng"
            stream.settingBinding.txtReply.setText("")
        }
        // This runs in both branches, and a null popup is skipped by the safe call.
        stream.mPopupChooseAutoExample?.dismiss()
    }
}
