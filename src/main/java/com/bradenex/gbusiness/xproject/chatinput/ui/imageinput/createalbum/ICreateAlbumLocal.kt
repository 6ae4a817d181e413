/*
 * Declares the local side of album creation: toggling or removing picked items, exposing the
 * selection and the created album as LiveData, and starting the upload.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput.createalbum

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.chatinput.data.remote.AlbumDTO
import com.zhihu.moshopmatisse.internal.entity.Item

interface ICreateAlbumLocal{
    fun insertMedia(media: Item?)
    fun clearMedia(media: Item?)
    fun getMediaData(): MutableLiveData<ArrayList<Item>>
    fun uploadImage(context: Context)
    fun getAlbumDataCallback(): MutableLiveData<AlbumDTO>
}
