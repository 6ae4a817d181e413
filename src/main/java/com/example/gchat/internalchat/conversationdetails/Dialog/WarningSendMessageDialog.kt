/*
 * Shows a title-less dialog with a transparent window background, whose cancel icon closes it.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import com.example.gchat.R

class WarningSendMessageDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This must come before setContentView, because the window feature can no longer be
        // changed once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_warning_cod_send_message)

        findViewById<ImageView>(R.id.ivWarningCodSendMsgDlgCancel).setOnClickListener {
            dismiss()
        }
    }
}
