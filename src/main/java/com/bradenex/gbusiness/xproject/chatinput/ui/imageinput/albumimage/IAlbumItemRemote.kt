/*
 * Contract for the album-image view model. The album is kept through setAlbumModel and
 * getAlbumModel. getImageAlbum returns nothing, so the images reach the screen through
 * listImageLiveData, or are read once through listImage.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.albumimage

import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

/** What the view model does for its screen (AlbumItemViewModel implements it). */
interface IAlbumItemRemote {
    fun setAlbumModel(albumModel: AlbumModel)
    /**
     * Returns a nullable model, so callers must handle null.
     */
    fun getAlbumModel(): AlbumModel?
    fun getImageAlbum(isFirst: Boolean)
    val listImageLiveData: MutableLiveData<List<ImageModel>>
    val listImage: List<ImageModel>
}
