/*
 * Holds one reply template as a mutable record: text content and its category answer type,
 * optional products, stickers, image and video attachments, mention names and on/off flags.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType

import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.data.remote.dto.ProductDTO

/**
 * Every field has a default, so TemplateAnswer() builds an empty template; most list fields are
 * nullable yet start as empty lists, and parentId starts at -1 rather than null.
 */
data class TemplateAnswer(
    var id : String? = "",
    var quickContent : String? = "",
    var quickType : CategoryAnswerType? = null,
    var productList : MutableList<ProductDTO>? = mutableListOf(),
    var imageStickerPath: MutableList<Sticker>? = mutableListOf(),
    var imageAndVideoAttachments: List<AttachmentDTO>? = mutableListOf(),
    var imageAndVideoPath: MutableList<Attachment>? = mutableListOf(),
    var mentionsNames : MutableList<String> = mutableListOf(),
    var enableLink : Boolean = false,
    var enableFocus : Boolean = false,
    var parentId: Int? = -1,
    var quickSuffix: Boolean = false,
)
