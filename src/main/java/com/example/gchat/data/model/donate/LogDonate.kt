/*
 * Holds one donation log entry; all fields are mutable and default to null, allowing empty
 * construction.
 */
package com.example.gchat.data.model.donate

import com.bradenex.shopservice.data.model.campaign.Author

data class LogDonate(
    var anonymous: Int? = null,
    var author: Author? = null,
    var category: CategoryDonate? = null,
    var comment: String? = null,
    var created: String? = null,
    var id: Long? = null,
    var score: Long? = null
)
