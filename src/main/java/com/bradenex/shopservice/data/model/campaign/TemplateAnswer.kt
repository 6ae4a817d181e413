package com.bradenex.shopservice.data.model.campaign

import com.bradenex.shopservice.data.remote.response.campaign.AttachmentDTO
import com.bradenex.shopservice.data.remote.response.campaign.GalleryDTO
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO

/**
 * Mau cau tra loi nhanh
 */
data class TemplateAnswer(
    var id: String? = "",
    var quickContent: String? = "",
    var quickType: CategoryAnswerType? = null,
    var productList: List<ProductDTO>? = arrayListOf(),
    var imageStickerPath: List<Sticker>? = arrayListOf(),
    var imageAndVideoAttachments: List<AttachmentDTO>? = arrayListOf(),
    var imageAndVideoPath: List<GalleryDTO>? = arrayListOf(),
    var mentionsNames: List<String> = arrayListOf(),
    var enableLink: Boolean = false,
    var enableFocus: Boolean = false,
    var enableFreeShip: Boolean = false,
    var parentId: Int? = -1,
    var time: String? = "",
    var images: ArrayList<ImageItemModel> = arrayListOf()
)
