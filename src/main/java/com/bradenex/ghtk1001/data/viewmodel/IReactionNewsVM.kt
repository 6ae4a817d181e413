/*
 * Contract for a reaction list screen: user lookup by id through a callback, plus two loading
 * entry points, initData and loadMoreCurrentData, that take no arguments.
 */
package com.bradenex.ghtk1001.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.UserDTO

interface IReactionNewsVM {
    fun getUserFromId(id: String, onResult: (user: UserDTO) -> Unit)
    fun initData()
    fun loadMoreCurrentData()
}
