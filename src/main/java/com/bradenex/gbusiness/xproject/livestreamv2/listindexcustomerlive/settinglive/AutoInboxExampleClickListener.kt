/*
 * Does the same work as the reply-template listener for the inbox message: a tapped template fills
 * or clears txtMessenger, tvAutoInbox and the popup label, and then the inbox template popup
 * closes.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive

import com.bradenex.gbusiness.utils.parseFullName
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.adapter.MessageExampleAdapter
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.MessageExample
import com.bradenex.ui.views.GhtkTextView

internal class AutoInboxExampleClickListener(
    private val stream: DialogFragmentSettingLiveStream,
    private val tvAutoUsedPopup: GhtkTextView
) : MessageExampleAdapter.OnClickItemListener {
    override fun onClickListener(data: MessageExample) {
        // A selected template writes the parseFullName result to both labels and the raw message
        // to the field, while a deselected one restores the fixed label text and empties the
        // field.
        if (data.isSelected) {
            stream.settingBinding.tvAutoInbox.text =
                data.message.parseFullName()
            tvAutoUsedPopup.text =
                data.message.parseFullName()
            stream.settingBinding.txtMessenger.setText(data.message)
            stream.settingBinding.txtMessenger.setShowIconClose(true)
            stream.settingBinding.txtMessenger.updateTextHandler()
        } else {
            stream.settingBinding.tvAutoInbox
                .text = "Mẫu đã dùng"
            tvAutoUsedPopup.text =
                "Mẫu đã dùng"
            stream.settingBinding.txtMessenger.setText("")
        }
        // This closes mPopupChooseAutoInboxExample, not the reply popup, in either branch.
        stream.mPopupChooseAutoInboxExample?.dismiss()
    }
}
