package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.model.RequestParam

/**
 * Sends a message built from the request parameters through the repository and returns the
 * repository's result.
 */
suspend fun MiniChatViewModel.sendImageDeferred(param: RequestParam) = repository.sendMessageWithParam(param)
