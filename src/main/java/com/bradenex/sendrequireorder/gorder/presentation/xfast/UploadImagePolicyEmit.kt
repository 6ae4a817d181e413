package com.bradenex.sendrequireorder.gorder.presentation.xfast

import kotlinx.coroutines.flow.FlowCollector

/**
 * Extension on [FlowCollector]<[List]<[String]>> — phát lại nguyên danh sách nhận được.
 */
internal suspend fun FlowCollector<List<String>>.emitPolicyImages(list: List<String>) =
    emit(list)
