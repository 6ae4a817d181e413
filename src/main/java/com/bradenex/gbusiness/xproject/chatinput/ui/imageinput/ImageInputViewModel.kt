/*
 * Keeps the image input screen's state and loads its albums from the server. The first getAlbums
 * call adds two local entries, posts them and calls getProfileShop. That call resolves the shop id
 * and then calls getAlbums again, which loads server albums ten per page and appends them to the
 * same list. isLoadMore is false while a page loads and afterwards tells whether the last page was
 * non-empty. getImageNumberAlbum publishes an album's image count as a string.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.imageinput

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.AlbumModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.ImageModel
import com.bradenex.gbusiness.xproject.chatinput.data.remote.ProfileShopDTO
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import com.bradenex.gbusiness.xproject.model.PageDTO
import com.zhihu.moshopmatisse.internal.entity.Item

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class ImageInputViewModel(private val repository: ChatInputRepository) : BaseViewModel(), IImageInputLocal, IImageInputRemote {

    val isLoadMore = MutableLiveData(true)

    /**
     * Null means the profile has not been fetched yet, and an empty string means it was fetched
     * without an id.
     */
    private var ightkShopId: String? = null
    private var mPageSelected: PageDTO? = null
    private var mInputPid: String = ""
    private val mPageList = mutableListOf<PageDTO>()
    private var mImageAlbum = mutableListOf<AlbumModel>()
    private val listAlbumLiveData = MutableLiveData<List<AlbumModel>>()
    /**
     * A zero-based page index that advances only after a successful response.
     */
    private var pageAlbum = 0
    private var mImageModelsSelected = mutableListOf<ImageModel>()
    private var mImageDeviceSelected = mutableListOf<Item>()
    internal val numberItemOfAlbum: MutableLiveData<String> = MutableLiveData("0")

    override fun getPageList(): List<PageDTO>{
        return mPageList
    }

    override fun setPageList(list: List<PageDTO>){
        mPageList.clear()
        mPageList.addAll(list)
    }

    override fun setPageSelected(page: PageDTO){
        mPageSelected = page
    }

    override fun getPageSelected(): PageDTO? = mPageSelected

    override fun setInputPid(pId: String) {
        mInputPid = pId
    }

    override fun getInputPid(): String {
        return mInputPid
    }

    override fun getIghtkId(): String?{
        return ightkShopId
    }

    override fun getAlbumModelList(): MutableList<AlbumModel>{
        return mImageAlbum
    }

    override fun getImageModelsSelected(): MutableList<ImageModel> {
        return mImageModelsSelected
    }

    override fun getImageDeviceSelected(): MutableList<Item> {
        return mImageDeviceSelected
    }

    /**
     * Replaces the reference, so later getAlbums calls append to the caller's list.
     */
    override fun setAlbumModelList(list: MutableList<AlbumModel>) {
        mImageAlbum = list
    }

    override fun getAlbumModelLiveData(): MutableLiveData<List<AlbumModel>>{
        return listAlbumLiveData
    }

    override fun getAlbums() {
        viewModelScopeExceptionHandler.launch {
            // The first call only adds the two local entries and starts the profile lookup, which
            // calls this method again.
            if (ightkShopId == null) {
                mImageAlbum.addAll(
                    mutableListOf(
                        AlbumModel("Ảnh từ máy", "", true, ""),
                        AlbumModel("Ảnh bài viết", "", false, "")
                    )
                )
                listAlbumLiveData.postValue(mImageAlbum)
                getProfileShop()
                return@launch
            }
            isLoadMore.value = false
            val params = RequestParam()
            params.addParam("page", pageAlbum)
            params.addParam("limit", 10)
            params.addParam("ightkShopId", ightkShopId ?: "")
            val receiveData = repository.getAlbumList(params)
            // On an error or a null payload the page index stays the same, so the next call asks
            // for the same page again.
            if (receiveData.status == Status.ERROR || receiveData.data == null) {
                isLoadMore.value = false
                return@launch
            }
            // On the first page, drop the second local entry when the server returns an album with id "0"
            if (pageAlbum == 0 && receiveData.data!!.isNotEmpty() && receiveData.data!!.getOrNull(0)?.id ?: "" == "0") {
                // For example, the list [Ảnh từ máy, Ảnh bài viết] becomes [Ảnh từ máy], and the
                // server's albums are then appended after it.
                mImageAlbum.removeAt(1)
            }
            // After page 0 succeeds, the next call asks for page 1.
            pageAlbum ++
            isLoadMore.value = receiveData.data!!.isNotEmpty()
            // The same list instance is posted again each time, now holding every page loaded so
            // far.
            mImageAlbum.addAll(receiveData.data ?: listOf())
            listAlbumLiveData.postValue(mImageAlbum)
        }
    }

    override fun getProfileShop() {
        viewModelScopeExceptionHandler.launch {
            val param = RequestParam()
            param.addParam("user_key", "shop_${SharedPrefGChat.getAccountActive().shop.g_id}")
            val receiveData = repository.getProfileShopChat(param)
            val profileData: List<ProfileShopDTO>? = receiveData.data
            // Falls back to an empty string, never null, so the getAlbums call below goes down the
            // server path instead of looping back here.
            ightkShopId =  profileData?.getOrNull(0)?.id ?: ""
            getAlbums()
        }
    }

    override fun getNumberItemOfAlbum(): MutableLiveData<String>{
        return numberItemOfAlbum
    }

    override fun getImageNumberAlbum(model: AlbumModel, isPost: Boolean) {
        viewModelScopeExceptionHandler.launch {
            val params = RequestParam()
            // A post request sends album id "0", the same id that getAlbums checks for in the
            // first server album.
            params.addParam("albumId", if (isPost) "0" else model.id)
            params.addParam("shopOrder", SharedPrefGChat.getAccountActive().shop.g_order)
            params.addParam("ightkShopId", ightkShopId ?: "")
            val receiveData = repository.getImageNumberAlbum(params)
            // A missing payload shows as "0".
            numberItemOfAlbum.value = receiveData.data ?: "0"
        }
    }
}
