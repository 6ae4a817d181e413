/*
 * Uploads local policy images and merges their returned URLs with images that are already remote.
 * It stores the merged list in the policy state and emits the raw upload result to the collector.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.content.Context

import com.bradenex.sendrequireorder.gpackage.utils.uploadFileSuspend

import kotlinx.coroutines.flow.FlowCollector

suspend fun GCreateBbsOrderViewModel.uploadPolicyImages(
    context: Context,
    collector: FlowCollector<Any?>,
    list: List<String>?
) {
    // A null or empty list emits null and leaves the policy state unchanged.
    if (list.isNullOrEmpty()) {
        collector.emit(null)
        return
    }

    val listUriExists = mutableListOf<String>()
    val listUriNew = mutableListOf<String>()

    list.forEach {
        if (it.contains("https://") || it.contains("http://")) {
            listUriExists.add(it)
        } else {
            listUriNew.add(it)
        }
    }
    val listData = context.uploadFileSuspend(listUriNew)
    // If the upload returns null, only the remote URLs are kept; otherwise the uploaded URLs are
    // appended after them.
    listData?.let {
        listUriExists.addAll(it.map { item -> item.url.toString() })
    }

    /**
     * Cập nhật (Cập nhật hình ảnh vừa mới upload lên server về Request)
     */
    val data = _policyState.value.copy(imageHighValues = listUriExists)
    _policyState.value = data

    // listData may still be null here even though the input list was non-empty.
    collector.emit(listData)
}
