/*
 * Mutable setting record with content, a numeric status, a type string, a user id and an optional
 * list of anonymous authors; every field defaults to null.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

class Setting(
    var content: String? = null,

    var status: Int? = null,

    var type: String? = null,

    var uid: Long? = null,

    var anonymousList : List<Author>? = null,
)
