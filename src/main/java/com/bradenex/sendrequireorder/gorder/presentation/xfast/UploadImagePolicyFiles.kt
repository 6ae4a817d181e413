package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.content.Context
import com.bradenex.sendrequireorder.gpackage.utils.uploadFileSuspend
import kotlinx.coroutines.flow.FlowCollector

/**
 * Extension on [FlowCollector]<[Any?]>.
 * Nhận danh sách URI ảnh chính sách (có thể gồm cả URL đã
 * upload trước đó và file cục bộ), phân tách 2 loại: URL (bỏ qua upload) và
 * URI local (upload qua [uploadFileSuspend]). Gộp URL sẵn có + URL sau upload, ghi vào
 * `policy.images` của [model]._policyState, rồi emit kết quả upload
 * (`null` khi danh sách rỗng hoặc upload trả về `null`).
 */
internal suspend fun FlowCollector<Any?>.uploadPolicyImages(
    context: Context,
    model: GCreateXfastOrderViewModel,
    listUriPolicyImage: List<String>?
) {
    if (listUriPolicyImage.isNullOrEmpty()) {
        emit(null)
        return
    }
    val listUrlTransform = mutableListOf<String>()
    val listUriImagePolicyImage = mutableListOf<String>()
    listUriPolicyImage.forEach { uri ->
        if (uri.contains("https://") || uri.contains("http://")) {
            listUrlTransform.add(uri)
        } else {
            listUriImagePolicyImage.add(uri)
        }
    }

    // upload images
    val reqPolicyImage = context.uploadFileSuspend(listUriImagePolicyImage)?.also { listFileDTO ->
        listUrlTransform.addAll(
            listFileDTO.map { fileDTO -> "${fileDTO.url}" }
        )
    }
    // This runs even when the upload returned null, so policy images then hold only the
    // pre-existing URLs and the local URIs are dropped.
    model._policyState.value = model._policyState.value.copy(imageHighValues = listUrlTransform)
    emit(reqPolicyImage)
}
