/*
 * Declares the local state of the image input screen that callers read and write: the shop id, the
 * album list and the LiveData that publishes it, the selected server images and device items, a
 * list of pages with one selected page, and an input pid.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.zhihu.moshopmatisse.internal.entity.Item

interface IImageInputLocal {
    fun getIghtkId() :String?
    fun getAlbumModelList():MutableList<AlbumModel>
    fun getNumberItemOfAlbum():MutableLiveData<String>
    fun getImageModelsSelected(): MutableList<ImageModel>
    fun getImageDeviceSelected(): MutableList<Item>
    fun setAlbumModelList(list: MutableList<AlbumModel>)
    fun getAlbumModelLiveData():MutableLiveData<List<AlbumModel>>
    fun getPageList():List<PageDTO>
    fun setPageList(list: List<PageDTO>)
    fun setPageSelected(page:PageDTO)
    fun setInputPid(pId: String)
    fun getPageSelected():PageDTO?
    fun getInputPid():String
}
