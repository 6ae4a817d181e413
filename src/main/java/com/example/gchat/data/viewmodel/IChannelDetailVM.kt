/*
 * View model contract for a channel detail screen covering membership, notifications, pinning,
 * saved messages, gallery and bookmarks. Most methods return Unit and signal completion through
 * callbacks, so follow-up work has to run inside those lambdas. Only getUserInfo, updateLoadMore
 * and the three Boolean checks return a value directly.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.LiveData
import com.example.gchat.data.model.BookMark
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO

interface IChannelDetailVM {

    /**
     * Both optional callbacks default to null, and by Kotlin rules an implementing override cannot
     * restate these defaults, so it inherits them from here.
     */
    fun initData(onDone: () -> Unit, onGalleryRecently: (() -> Unit)? = null, onBookMarkData: (() -> Unit)? = null)
    fun getUserInfo(): UserDTO?
    fun updateLoadMore(): LiveData<Boolean>
    fun getListSaveMessages(firstLoad: Boolean)
    fun deleteSaveMessage(posShowPopupWindow: Int, message: SaveMessageModel)
    fun updateSaveMessage(posShowPopupWindow: Int, note: String, message: SaveMessageModel)
    fun saveNoteMessage(note: String)
    fun leftGroup(id:String, onDone:() ->Unit, onError: (String?) -> Unit)
    fun removeHistoryChat(onDone: () -> Unit)
    fun enableNotification(isEnable: Boolean, onDone: () -> Unit)
    fun pinChannel(isEnable: Boolean, onDone: () -> Unit)
    fun enableShareGroupLink(onDone: () -> Unit)
    fun blockMember(onDone: (Boolean) -> Unit)
    fun isChannelDirect(): Boolean
    fun isHasIGHTK(): Boolean
    fun isSocial(): Boolean
    fun updateChannel(avatar: String?, channelName: String?, onDone: () -> Unit)
    fun getCustomerAddressCount()
    fun getCountCommonGroup(onDone: () -> Unit)
    fun getCountPin(onDone: () -> Unit)
    fun getMoreMemberList(onDone: (List<UserDTO>) -> Unit)
    fun refreshChannelInfo(onDone: (Conversation) -> Unit)
    fun createNewChannel(id: String, onDone: (Conversation) -> Unit)
    fun getListUserExtend(function: (List<UserDTO>) -> Unit)
    fun getAppointmentCount(function: (Int) -> Unit)
    fun getGalleryList(onDone:() ->Unit)
    fun getBookmarkCount(channelId: String?, onDone: ((Int) -> Unit)? = null)

    /**
     * A call that omits limit asks for 5 bookmarks.
     */
    fun getBookmarkList(channelId: String?, limit: Int = 5)

    fun addNewBookmark(text: String)

    fun deleteBookmarkMessage(bookmark: BookMark, callback: (() -> Unit)?)
}
