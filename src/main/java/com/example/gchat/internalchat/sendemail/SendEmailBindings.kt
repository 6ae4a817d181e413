/*
 * Data binding adapters for the send-email screens. They cover placeholder text, avatars, images
 * loaded by URL, visibility, and a file-type icon for either an AttachmentEmail or a local
 * Attachment.
 */
package com.example.gchat.internalchat.sendemail

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.example.gchat.R
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail
import com.bradenex.orderprocess.view.AvatarView

import gcall.ghtk.vn.GlideHelper

@BindingAdapter("app:bindText")
fun bindText(view: TextView, data: String?) {
    // Null or empty text is shown as "---" instead of leaving the view blank.
    if (data.isNullOrEmpty()) {
        view.text = "---"
    } else {
        view.text = data
    }
}

@BindingAdapter("app:bindUrl", "app:bindKey")
fun bindAvatar(view: AvatarView, url: String?, key: String) {
    view.setAvatar(url, key)
}

@BindingAdapter("app:bindTypeIcon")
fun bindIconAttachment(view: ImageView, attachment: AttachmentEmail?) {
    // The checks run top to bottom, so the first matching type decides the icon. A null attachment
    // falls through to the generic file icon.
    when {
        attachment?.isVideo() == true ->
            view.setImageResource(R.drawable.ic_video_mp4)

        attachment?.isPdf() == true ->
            view.setImageResource(R.drawable.pdf)

        attachment?.isExcel() == true ->
            view.setImageResource(R.drawable.ic_xlxs)

        attachment?.isDoc() == true ->
            view.setImageResource(R.drawable.ic_docx)

        attachment?.isImage() == true ->
            view.setImageResource(R.drawable.internal_ic_gallery)

        else ->
            view.setImageResource(R.drawable.internal_ic_file_new)
    }
}

@BindingAdapter("app:bindImage")
fun bindImage(view: ImageView, url: String?) {
    // A null or empty URL starts no load, so the view keeps its current image.
    if (!url.isNullOrEmpty()) {
        GlideHelper.loadUrl(url, view)
    }
}

@BindingAdapter("app:bindVisible")
fun bindVisibleView(view: View, visible: Boolean) {
    if (visible) {
        view.visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = View.GONE
    }
}

/**
 * Uses the same attribute name as bindIconAttachment, and data binding chooses between the two by
 * the bound value's type. This version has no image case, so images get the generic file icon.
 */
@BindingAdapter("app:bindTypeIcon")
fun bindIconAttachmentLocal(view: ImageView, attachment: Attachment?) {
    when {
        attachment?.isVideoFile == true ->
            view.setImageResource(R.drawable.ic_video_mp4)

        attachment?.isPdf() == true ->
            view.setImageResource(R.drawable.pdf)

        attachment?.isExcel() == true ->
            view.setImageResource(R.drawable.ic_xlxs)

        attachment?.isDoc() == true ->
            view.setImageResource(R.drawable.ic_docx)
        else ->
            view.setImageResource(R.drawable.internal_ic_file_new)
    }
}
