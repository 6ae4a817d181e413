/*
 * Uploads the local images of a crash image list and rewrites the delivery state's matching images
 * to the returned URL and name. It then emits the upload result. An empty list emits null without
 * uploading.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.gpackage.utils.uploadFileSuspend
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.`uploadImageOrderStep`(
    list: List<ImagePackageCrash>,
    context: Context,
    viewModel: GCreateBbsOrderViewModel,
) {
    if (list.isEmpty()) {
        emit(null)
        return
    }
    val listPath = mutableListOf<String>()
    val listUpload = mutableListOf<String>()
    list.forEach { packageCrash ->
        if (!packageCrash.image.contains("https://") && !packageCrash.image.contains("http://")) {
            listUpload.add(packageCrash.image)
        } else {
            listPath.add(packageCrash.image)
        }
    }
    val result = context.uploadFileSuspend(listUpload)
    result?.let {
        // Items in _deliveryState are updated in place, not the items in the input list. They are
        // matched by localPath; unmatched ones keep their local path.
        viewModel._deliveryState.value.forEach { deliver ->
            deliver.listUri.forEach { packageCrash ->
                result.firstOrNull { it.localPath == packageCrash.image }?.let {
                    packageCrash.image = it.url
                    packageCrash.name = it.originName
                }
            }
        }
    }
    // The result is emitted even when it is null.
    emit(result)
}
