/*
 * Requests a post's draft package info, keyed as channel_pid, so with no page channel the key is
 * just an underscore.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import gchat.ghtk.gservice.service.v2.Resource

suspend fun DetailPostViewModel.loadPackageData(
    mPostId: String,
): Resource<PackageItemMoshop> =
    repository.getPackageDraftInfo(
        mPostId,
        "${mPageChannelDTO?.channel ?: ""}_${mPageChannelDTO?.pid ?: ""}"
    )
