/*
 * Declares a suspend lookup of gallery entries for a channel and upload, paged by skip and limit.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO

import gchat.ghtk.gservice.service.v2.Resource

interface PreviewImageRepository {

    /**
     * Only limit is required, while the channel, upload and skip may be null.
     */
    suspend fun getGalleryDTOList(channelId: String?, uploadId: String?, skip: Int?, limit: Int): Resource<List<GalleryDTO>>

}
