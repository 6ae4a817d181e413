package com.bradenex.sendrequireorder.createbbs.bbsgc

import kotlinx.coroutines.flow.FlowCollector

// Errors while loading phone colors are ignored.
internal suspend fun FlowCollector<Map<String, String?>>.ignoreDeliveryPhoneColorError(e: Throwable) = Unit
