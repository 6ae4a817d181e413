/*
 * Suspending pass-through that returns the repository's searchPackageByOrder result for an order
 * string.
 */
package com.example.gchat.data.viewmodel

suspend fun ConversationDetailsV2VM.searchPackageByOrderDeferred(order: String)= repository.searchPackageByOrder(order)
