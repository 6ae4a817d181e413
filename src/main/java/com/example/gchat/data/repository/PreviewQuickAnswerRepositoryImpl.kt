package com.example.gchat.data.repository

import gchat.ghtk.gservice.service.v2.BaseControllerV2

/** The preview of a quick answer asks the server nothing of its own yet. */
class PreviewQuickAnswerRepositoryImpl(private val baseControllerV2: BaseControllerV2) : PreviewQuickAnswerRepository
