/*
 * Defines a suspending call that returns preview metadata for several URLs, wrapped in a Resource.
 */
package com.example.gchat.data.repository.previewlink

import com.example.gchat.utils.previewlink.MetaData
import gchat.ghtk.gservice.service.v2.Resource

interface PreviewLinkRepository {
    suspend fun getPreviewLink(urls: List<String>): Resource<List<MetaData>>
}
