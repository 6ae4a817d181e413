/*
 * Declares the local side of an album view: the chosen album and its loaded images, both as a
 * plain list and as observable LiveData.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.albumimage

import androidx.lifecycle.MutableLiveData
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel

interface IAlbumItemLocal {
    fun getAlbumModel(): AlbumModel?
    fun setAlbumModel(albumModel: AlbumModel)
    val listImageLiveData: MutableLiveData<List<ImageModel>>
    val listImage : List<ImageModel>
}
