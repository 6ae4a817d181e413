/*
 * Sends the given image list to the collector as a single emission, without changing it.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<ImagePackageCrash>>.`uploadImageOrderEmit`(it: List<ImagePackageCrash>) =
    emit(it)
