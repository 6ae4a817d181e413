package com.bradenex.sendrequireorder.gorder.presentation.xfast

import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extension on [FlowCollector]<[List]<[ImagePackageCrash]>> — phát lại nguyên
 * danh sách [ImagePackageCrash] nhận được.
 */
internal suspend fun FlowCollector<List<ImagePackageCrash>>.emitImageList(
    list: List<ImagePackageCrash>
) = emit(list)
