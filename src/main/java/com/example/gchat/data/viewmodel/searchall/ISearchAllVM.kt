/*
 * Declares searching and paging, looking up a user by id, and creating a channel, with optional
 * result callbacks.
 */
package com.example.gchat.data.viewmodel.searchall

import com.example.gchat.internalchat.internalchatmodels.UserDTO

interface ISearchAllVM {

    fun searchAll()

    fun loadMore()

    fun getUserFromId(id: String, onResult: ((UserDTO?) -> Unit)?)

    fun createNewChannel(ids: String, onResult: ((String?) -> Unit)? = null)

}
