/*
 * Contract for the create-album view model. Media Items are added and removed one at a time, and
 * uploadImage takes a Context and returns nothing. The selected media and the resulting AlbumDTO
 * are exposed as MutableLiveData for the screen to observe.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.createalbum

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.remote.AlbumDTO
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import com.bradenex.gbusiness.xproject.model.CreateAlbumRequest
import com.bradenex.gbusiness.xproject.model.MediaRequest
import com.bradenex.utils.FileUtils
import com.zhihu.moshopmatisse.internal.entity.Item
import gchat.ghtk.gservice.model.FileUploadDTO
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.FileUploadUtils
import gchat.ghtk.gservice.utils.ICallbackUploadFiles
import kotlinx.coroutines.launch

/** What the view model does for its screen (CreateAlbumViewModel implements it). */
interface ICreateAlbumRemote {
    /**
     * Accepts a nullable Item, so implementations receive null as well as real media.
     */
    fun insertMedia(media: Item?)
    fun clearMedia(media: Item?)
    fun uploadImage(context: Context)
    fun getAlbumDataCallback(): MutableLiveData<AlbumDTO>
    fun getMediaData(): MutableLiveData<ArrayList<Item>>
}
