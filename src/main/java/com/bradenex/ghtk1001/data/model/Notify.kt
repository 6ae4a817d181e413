/*
 * Mutable notification record that links an author, a post, a comment and an action. By default it
 * is marked as an unread notification, and its other fields are null. status is typed Any?, so
 * readers must check its runtime type.
 */
package com.bradenex.ghtk1001.data.model

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Notification.ActionNotification
import com.example.gchat.data.model.Post

class Notify(
    var id: String? = null,
    var action: ActionNotification? = null,
    var author: Author? = null,
    var created: String? = null,
    var isNotification: Boolean? = true,
    var isRead: Boolean? = false,
    var post: Post? = null,
    var status: Any? = null,
    var type: TypeNotification? = null,
    var comment: Comment? = null
)
