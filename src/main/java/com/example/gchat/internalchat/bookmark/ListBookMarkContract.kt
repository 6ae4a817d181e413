/*
 * Pairs a bookmark view model with its view: the view model loads bookmarks of one type for a
 * channel, loads more of them, and fetches link and order previews for messages, while the view
 * receives each loaded result with a size and single message changes.
 */
package com.example.gchat.internalchat.bookmark

import com.example.gchat.data.local.BookMark
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.base.mvvm.IBaseView

interface ListBookMarkContract {
    interface ListBookMarkVM {
        fun getBookMarksList(
            bookmarkType: String = "message"
            , channelId: String
        )

        fun loadMoreData(
            bookmarkType: String
            , channelId: String
        )

        fun getPreviewLink(listMessages: List<TextMessage?>)
        fun getPreviewOrder(messages: List<TextMessage?>)
    }

    interface ListBookMarkView : IBaseView {
        fun loadMoreSs(result: List<BookMark>? , currentSize: Int?)
        fun changeLocalListMessage(action: String, item: TextMessage?)
    }

}
