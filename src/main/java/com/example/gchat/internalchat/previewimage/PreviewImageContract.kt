/*
 * Declares the image preview screen's two sides: a view model that fetches or binds gallery
 * images, and a view that receives the loaded list.
 */
package com.example.gchat.internalchat.previewimage

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.bradenex.base.mvvm.IBaseView

interface PreviewImageContract {
    interface IPreviewImageVM {
        fun getImageListFromChannel(channelID: String?, uploadId: String?)
        fun getAllImageList()
        fun bindData(galleryDTO: GalleryDTO)
    }

    interface IPreviewImageView : IBaseView {
        val state: String
        fun loadedImageList(data: List<GalleryDTO>)
    }
}
