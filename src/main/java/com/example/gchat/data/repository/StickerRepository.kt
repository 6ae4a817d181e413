/*
 * Declares suspend lookups for the stickers in one category and for the list of sticker
 * categories, each wrapped in a Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.CategorySticker
import com.example.gchat.data.model.Sticker
import gchat.ghtk.gservice.service.v2.Resource

interface StickerRepository {
    suspend fun getStickerList(idCategory: String): Resource<List<Sticker>>
    suspend fun getCategoryStickerList(): Resource<List<CategorySticker>>
}
