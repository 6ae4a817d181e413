/*
 * Fetches a post's draft package info using a key of channel and pid joined by an underscore, so
 * channel "c1" and pid "p2" give "c1_p2".
 */
package com.bradenex.gbusiness.xproject.comment.newcomment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop

import gchat.ghtk.gservice.service.v2.Resource

internal class ChannelNewCommentViewModelPackageData(
    private val model: ChannelNewCommentViewModel,
    private val mPostId: String
) {
    suspend fun run(): Resource<out PackageItemMoshop> {
        val keyBl = "${model.mPageChannelDTO.channel}_${model.mPageChannelDTO.pid}"
        return model.repository.getPackageDraftInfo(mPostId, keyBl)
    }
}
