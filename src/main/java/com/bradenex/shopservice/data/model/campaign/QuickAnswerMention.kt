package com.bradenex.shopservice.data.model.campaign

/**
 * Tag duoc nhac den trong cau tra loi nhanh
 *
 * @property displayName tên hiển thị của tag
 * @property mentionName tên dùng để nhắc đến tag
 */
data class QuickAnswerMention(
    val displayName: String,
    val mentionName: String
)
