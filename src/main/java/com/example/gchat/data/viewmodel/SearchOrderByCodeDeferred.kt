package com.example.gchat.data.viewmodel

/**
 * The parameter is an order code string, not an Order object.
 */
private suspend fun ConversationDetailsV2VM.searchOrderByCodeDeferred(order: String) = repository.searchOrderByCode(order)
