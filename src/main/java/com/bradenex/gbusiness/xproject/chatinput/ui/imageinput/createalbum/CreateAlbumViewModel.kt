/*
 * Holds the media a user picks for a new album, uploads them with at most three uploads in flight,
 * and then asks the repository to create the album from the uploaded URLs. insertMedia and
 * clearMedia edit mediaList and republish it through mediaListData. uploadImage copies the
 * selection into the listFile queue and starts the first uploads. Each upload callback records its
 * result in pick order and starts the next queued file. Once every file has finished or failed,
 * the last callback calls createAlbum, whose result is posted to albumData.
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

class CreateAlbumViewModel(
    private val context: Context,
    private val repository: ChatInputRepository
) : BaseViewModel(),
    ICreateAlbumLocal,
    ICreateAlbumRemote {
    var mediaList: ArrayList<Item> = ArrayList()
    /**
     * Carries the same list instance as mediaList, so later edits there are visible through any
     * value already observed.
     */
    var mediaListData = MutableLiveData<ArrayList<Item>>()
    var listMediaModel: ArrayList<MediaRequest> = ArrayList()
    var countUploadFinish: Int = 0
    var listFileSize: Int = 0
    var nameAlbum: String = ""
    var albumData = MutableLiveData<AlbumDTO>()
    val listFile = arrayListOf<String>()
    /**
     * Holds the original queue index of each entry in listMediaModel, kept ascending so results
     * stay in pick order even when uploads finish out of order.
     */
    private val mediaOrder = ArrayList<Int>()

    companion object {
        const val MAX_IMAGE_UPLOAD = 3
    }

    override fun insertMedia(media: Item?) {
        // Toggles selection by id: an item already picked is removed, and a new one is appended.
        media?.let { item ->
            val index: Int = mediaList.indexOfFirst {
                it.id == item.id
            }

            if (index == -1) {
                mediaList.add(item)
            } else {
                mediaList.removeAt(index)
            }
            mediaListData.value = mediaList
        }
    }

    override fun clearMedia(media: Item?) {
        media?.let { item ->
            if (mediaList.isNotEmpty()) {
                val index = mediaList.indexOfFirst {
                    it.id == item.id
                }
                if (index != -1) {
                    mediaList.removeAt(index)
                }
                mediaListData.value = mediaList
            }
        }
    }

    override fun uploadImage(context: Context) {
        viewModelScopeExceptionHandler.launch {
            listMediaModel.clear()
            mediaOrder.clear()
            countUploadFinish = 0
            listFileSize = 0
            listFile.clear()
            showLoading()
            mediaList.forEach {
                // Videos are uploaded from a copy in the cache; if the copy gives no file, an
                // empty path is queued in its place.
                if (FileUtils.isVideoFile(it.contentUri.toString(), context)) {
                    listFile.add(
                        gchat.ghtk.gservice.service.v2.FileUtils.copyToCacheFile(
                            context,
                            it.contentUri.toString()
                        )?.absolutePath
                            ?: ""
                    )
                } else {
                    listFile.add(it.contentUri.toString())
                }
            }
            listFileSize = listFile.size
            // Start up to MAX_IMAGE_UPLOAD uploads; each finished upload starts the next queued file
            val maxFileUpload = if (listFile.size > MAX_IMAGE_UPLOAD) {
                MAX_IMAGE_UPLOAD - 1
            } else {
                listFile.size - 1
            }
            for (index in 0..maxFileUpload) {
                // Reads the head each time because upLoadSingleFile removes it.
                val path = listFile[0]
                upLoadSingleFile(path)
            }
        }
    }

    fun upLoadSingleFile(path: String) {
        // Position of path in the original queue, read before removal: with 5 files and 3 still
        // queued, order is 2.
        val order = listFileSize - listFile.size
        listFile.removeAt(0)
        val listTemp = arrayListOf<String>()
        listTemp.add(path)
        FileUploadUtils.uploadFiles(listTemp, context, object : ICallbackUploadFiles {
            override fun onFinished(result: List<FileUploadDTO>) {
                countUploadFinish++
                result.forEach {
                    val mediaRequest = MediaRequest()
                    mediaRequest.url = it.url
                    mediaRequest.type = if (it.ext.equals("mp4")) {
                        "VIDEO"
                    } else {
                        "IMAGE"
                    }
                    // Inserts after every earlier-or-equal order: finishes in order 2, 0, 1 get
                    // positions 0, 0, 1 and end sorted as 0, 1, 2.
                    val position = mediaOrder.count { it <= order }
                    listMediaModel.add(position, mediaRequest)
                    mediaOrder.add(position, order)
                }
                // The last callback of the run creates the album and resets the counters.
                if (countUploadFinish == listFileSize) {
                    createAlbum()
                    countUploadFinish = 0
                    listFileSize = 0
                } else {
                    if (listFile.isNotEmpty()) {
                        val path = listFile[0]
                        upLoadSingleFile(path)
                    }
                }
            }

            override fun onError(msg: String) {
                // A failed file still counts as finished and starts the next queued one, so the
                // album is built only from the uploads that succeeded.
                countUploadFinish++
                if (countUploadFinish == listFileSize) {
                    createAlbum()
                    countUploadFinish = 0
                    listFileSize = 0
                } else {
                    if (listFile.isNotEmpty()) {
                        val path = listFile[0]
                        upLoadSingleFile(path)
                    }
                }
                showError(msg)
            }

        })
    }

    override fun getAlbumDataCallback(): MutableLiveData<AlbumDTO> {
        return albumData
    }


    fun createAlbum() {
        val request = CreateAlbumRequest()
        request.name = nameAlbum
        // The request holds the listMediaModel instance itself, which the failure branch clears.
        request.medias = listMediaModel
        viewModelScopeExceptionHandler.launch {
            val response = repository.createAlbum(request)
            if (response.status == Status.SUCCESS) {
                hideLoading()
                response.data?.let {
                    albumData.value = it
                }
            } else {
                listMediaModel.clear()
                response.message?.let {
                    showError(it)
                }
            }
        }
    }

    override fun getMediaData(): MutableLiveData<ArrayList<Item>> {
        return mediaListData
    }

}
