/*
 * Media events from a post row: opening images with the full attachment list and the tapped
 * position, or playing a video by URL.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters

import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Post

interface MediaCallback {
    fun openImage(
        post: Post?,
        author: Author?,
        attachmentList: List<Attachment>,
        position: Int
    )

    fun playVideo(urlPlay: String)
}
