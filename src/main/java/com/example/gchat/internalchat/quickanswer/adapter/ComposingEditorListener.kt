/*
 * Callbacks from quick-answer rows back to the screen that edits the answer, covering data
 * updates, spacing, media, product and sticker previews, and customer-name mentions.
 */
package com.example.gchat.internalchat.quickanswer.adapter

import android.view.View
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.Sticker
import com.example.gchat.data.remote.dto.ProductDTO

interface ComposingEditorListener {
    fun onUpdateData()

    fun onSpaceEditor()

    fun onImagePreview(galleryDTO: Attachment)

    fun onVideoPreview(galleryDTO: Attachment)

    fun onMentionCustomerName(view: View, isMention: Boolean, position: Int)

    fun onProductPreview(productDTO: ProductDTO)

    fun onShowStickerPreviewDialog(sticker: Sticker)
}
