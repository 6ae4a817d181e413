/*
 * Sends the given string list to the collector unchanged.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<String>>.`uploadImagePolicyOrderEmit`(it: List<String>) =
    emit(it)
