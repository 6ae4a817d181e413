/*
 * Builds a new GalleryHorizontalAdapter on each call, serving as a () -> adapter factory.
 */
package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.channeldetailv2.adapter.GalleryHorizontalAdapter

private object GalleryAdapterFactory : () -> GalleryHorizontalAdapter {
    override fun invoke(): GalleryHorizontalAdapter = GalleryHorizontalAdapter()
}
