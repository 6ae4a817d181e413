/*
 * Holds one donation notice: its receiver, its category, an optional comment and an anonymity
 * flag.
 */
package com.example.gchat.data.model.donate

import com.bradenex.shopservice.data.model.campaign.Author

data class DonateNotification(
    var id: Long? = null,
    var anonymous: Int? = null,
    var comment: String? = null,
    var category: CategoryDonate? = null,
    var receiver: Author? = null,
    var postId: String? = null,
)
