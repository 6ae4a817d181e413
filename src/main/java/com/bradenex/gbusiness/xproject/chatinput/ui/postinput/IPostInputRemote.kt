/*
 * Declares the remote actions: load a page of posts, or fetch one post's link.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.postinput

import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel

interface IPostInputRemote {
    fun getListPost(isRefresh: Boolean)
    fun getUrl1001Post(model: PostInputModel)
}
