package com.example.gchat.internalchat.listsavedchats

interface ListSavedChatsContract {
    /**
     * A first load starts again from page 0; otherwise the next page is loaded.
     */
    fun getListSaveMessages(firstLoad: Boolean)
}
