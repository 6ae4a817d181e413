/*
 * Holds a channel's images for a preview screen: the opened image is bound first, then a page of
 * the channel's gallery is fetched and merged around it. galleryDTOList and imageStrList keep the
 * same items in the same order, and posImage indexes the image to show; the lookup needs bindData
 * to have run first.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.repository.PreviewImageRepository
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.previewimage.PreviewImageContract
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class PreviewImageVM(private val repo: PreviewImageRepository) :
    BaseViewModel(),
    PreviewImageContract.IPreviewImageVM {
    var channelId: String? = null
    var uploadId: String? = null

    var posImage: Int = 0
    var currentGalleryDTO = MutableLiveData<GalleryDTO>()

    val galleryDTOList: ArrayList<GalleryDTO> = arrayListOf()
    private val imageStrList: ArrayList<String> = arrayListOf()
    /**
     * Offset of the next gallery fetch; limit is its page size.
     */
    private var skip = 0
    var limit = 25

    override fun bindData(galleryDTO: GalleryDTO) {
        galleryDTO.let {
            currentGalleryDTO.value = it
            galleryDTOList.add(it)
            imageStrList.add(it.url)
        }
    }

    override fun getImageListFromChannel(channelID: String?, uploadId: String?) {
        if (channelID.isNullOrEmpty()) return
        viewModelScope.launch {
            val result = repo.getGalleryDTOList(channelID, uploadId, skip, limit)
            if (result.status == Status.SUCCESS && !result.data.isNullOrEmpty()) {
                // In gallery state the opened image is matched by id, otherwise by fileId; found
                // at index 3 gives posImage 3.
                posImage = if ((mainView as PreviewImageContract.IPreviewImageView).state == "STATE_GALLERY") {
                    result.data?.indexOfFirst { it.id == currentGalleryDTO.value?.id } ?: 0
                } else result.data?.indexOfFirst { it.fileId == (currentGalleryDTO.value?.fileId ?: "") } ?: 0
                // If not found, the bound item stays at index 0 with the page after it; if found,
                // the page replaces the lists.
                if (posImage == -1) {
                    posImage = 0
                } else {
                    imageStrList.clear()
                    galleryDTOList.clear()
                }
                galleryDTOList.addAll(result.data!!)
                imageStrList.addAll(result.data!!.map { it.url })
                (mainView as PreviewImageContract.IPreviewImageView).loadedImageList(galleryDTOList)
                // The next fetch continues after every remote item fetched so far, not counting
                // any bound item kept.
                skip += result.data!!.size
            }
        }
    }

    fun getKey(): String {
        // A when there is no item, author or username, or the name is empty.
        return currentGalleryDTO.value?.author?.username?.firstOrNull()?.toString()?.uppercase() ?: "A"
    }

    override fun getAllImageList() {
    }
}
