/*
 * Answers both sticker queries by handing them to a ThanksRepositoryImpl built on the given
 * controller, and returns its Resource untouched.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.CategorySticker
import com.example.gchat.data.model.Sticker
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Resource

/** The sticker lists come from the same requests as the thanks screen's. */
class StickerRepositoryImpl(baseControllerV2: BaseControllerV2) : StickerRepository {
    /**
     * Built once per instance and shared by both methods, so both go through the same controller.
     */
    private val thanksRepository = ThanksRepositoryImpl(baseControllerV2)

    override suspend fun getStickerList(idCategory: String): Resource<List<Sticker>> =
        thanksRepository.getStickerList(idCategory)

    override suspend fun getCategoryStickerList(): Resource<List<CategorySticker>> =
        thanksRepository.getCategoryStickerList()
}
