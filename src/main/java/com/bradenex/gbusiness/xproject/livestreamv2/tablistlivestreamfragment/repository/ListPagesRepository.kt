/*
 * Suspending source of channel pages; unlike the other repositories, it returns a bare list rather
 * than a Resource.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageDTO

interface ListPagesRepository {
    suspend fun getListChannel(allPage: Boolean): List<PageDTO>
}
