/*
 * Lets a user remove a comment when they are its author, or when isAdminNew is true.
 */
package com.bradenex.ghtk1001.data.model

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Comment

/**
 * get permission comment of user
 */

fun Comment.ableRemove(user: Author?, isAdminNew: Boolean): Boolean {
    return author?.id == user?.id || isAdminNew
}
