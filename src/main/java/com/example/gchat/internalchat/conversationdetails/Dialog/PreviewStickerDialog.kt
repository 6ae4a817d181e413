/*
 * Shows a cancelable, title-less dialog with a transparent window background that loads the image
 * at a given path into a sticker view through Glide. The factory stores the path and duration, and
 * onCreate reads them when the dialog is first shown.
 */
package com.example.gchat.internalchat.conversationdetails.Dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.bumptech.glide.Glide
import com.example.gchat.R
import com.example.gchat.widgets.StickerImageView

class PreviewStickerDialog(context: Context) : Dialog(context) {
    private var path: String? = null
    private var duration: Long = 250

    companion object {
        /**
         * Fields are assigned after construction, so they must be set before show(). If the
         * constructor is called directly, path stays null and duration stays 250.
         */
        fun newInstance(context: Context, path: String?, duration: Long): PreviewStickerDialog {
            val dialog = PreviewStickerDialog(context)
            dialog.path = path
            dialog.duration = duration
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setContentView(R.layout.dialog_preview_sticker)
        // The duration is set on the view before Glide starts loading into it.
        findViewById<StickerImageView>(R.id.sivStickerDlg).timeDuration = duration
        Glide.with(this@PreviewStickerDialog.context).load(path).into(findViewById<StickerImageView>(R.id.sivStickerDlg))
    }
}
