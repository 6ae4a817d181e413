/*
 * Declares suspend lookups for sticker categories and for the stickers in one category, each
 * wrapped in a Resource; the sticker lookup may throw JSONException.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.CategorySticker
import com.example.gchat.data.model.Sticker

import gchat.ghtk.gservice.service.v2.Resource

import org.json.JSONException

interface ThanksRepository {
    suspend fun getCategoryStickerList(): Resource<List<CategorySticker>>

    @Throws(JSONException::class)
    suspend fun getStickerList(idCategory: String?): Resource<List<Sticker>>
}
