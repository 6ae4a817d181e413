package com.example.gchat.data.repository

import gchat.ghtk.gservice.service.v2.BaseControllerV2

/** The sticker picker of a quick answer asks the server nothing of its own yet. */
class SelectStickerRepositoryImpl(private val baseControllerV2: BaseControllerV2) : SelectStickerRepository
