package com.bradenex.shopservice.data.model.campaign

/** The kinds of content a quick answer can carry. */
enum class CategoryAnswerType {
    INPUT_NORMAL,
    NAME_CUSTOMER,
    LINK,
    STICKER,
    IMAGE_VIDEO,
    PRODUCT
}
