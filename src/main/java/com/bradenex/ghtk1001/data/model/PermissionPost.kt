/*
 * Allows editing for the post's author, or for an admin when anonymous is non-empty. Even then,
 * edits are refused for poll posts and for both share-game post types.
 */
package com.bradenex.ghtk1001.data.model

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType

/**
 * get permission post of user
 */

fun Post.ableEdit(user: Author?, isAdminNew: Boolean): Boolean {
    if (author?.id != user?.id) {
        if (isAdminNew.not()) return false
        if (anonymous.isNullOrEmpty()) return false
    }
    return (type != PostType.POLL) && (type != PostType.SHARE_GAME)&& (type != PostType.SHARE_GAME_V2)
}
