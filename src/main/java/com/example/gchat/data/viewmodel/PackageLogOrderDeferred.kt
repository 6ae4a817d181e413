/*
 * Returns the repository's package log result for the given Order.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.EcomModels.Order

internal suspend fun ConversationDetailsV2VM.packageLogOrderDeferred(order: Order) = repository.getPackageLogOrder(order)
