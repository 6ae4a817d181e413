/*
 * Declares loading bookmarks from request parameters and order previews for a text message.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.local.BookMark
import com.example.gchat.internalchat.internalchatmodels.OrderPreview
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface ListBookMarksRepository {
    suspend fun getBookMarks(requestParam: RequestParam): Resource<List<BookMark>>
    /**
     * Unlike getBookMarks, this returns a plain nullable list with no Resource wrapper.
     */
    suspend fun getPreviewOrder(message: TextMessage): List<OrderPreview>?
}
