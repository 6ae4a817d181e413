package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.orderprocess.fragment.rateorder.ImagePackageCrash
import com.bradenex.sendrequireorder.gpackage.utils.uploadFileSuspend
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extension on [FlowCollector]<[Any?]>.
 * Nhận list [ImagePackageCrash], phân loại URI local vs remote,
 * upload local files qua [uploadFileSuspend],
 * rồi map ngược `image`/`name` vào `_deliveryState.listUri` của từng delivery
 * theo `localPath` match.
 *
 * Phát `null` khi danh sách rỗng hoặc upload trả về `null`.
 */
internal suspend fun FlowCollector<Any?>.uploadImageOrderFiles(
    context: Context,
    model: GCreateXfastOrderViewModel,
    listUriImagePackage: List<ImagePackageCrash>
) {
    if (listUriImagePackage.isEmpty()) {
        emit(null)
        return
    }
    val listUrl = mutableListOf<String>()
    val listUriLocal = mutableListOf<String>()
    listUriImagePackage.forEach { imagePackageCrash ->
        val uri = imagePackageCrash.image
        if (uri.contains("https://") || uri.contains("http://")) {
            listUrl.add(imagePackageCrash.image)
        } else {
            listUriLocal.add(uri)
        }
    }
    listUriLocal.run {
        // This still runs when every image is remote, with an empty list.
        context.uploadFileSuspend(this)
        ?.let {
            // Items in _deliveryState are rewritten in place. Items whose image matches no
            // localPath keep their old image and name.
            model._deliveryState.value.forEach { deliver ->
                deliver.listUri.forEach { imagePackageCrash ->
                    it.find { file -> file.localPath == imagePackageCrash.image }?.let { file ->
                        imagePackageCrash.image = file.url
                        imagePackageCrash.name = file.originName
                    }
                }
            }
            // Only the upload result is emitted, not the remote URLs collected above.
            emit(it)
            return
        }
    }
    emit(null)
}
