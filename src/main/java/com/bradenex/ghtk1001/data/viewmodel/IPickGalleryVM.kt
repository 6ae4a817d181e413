/*
 * Contract for building a media selection, either from picker Items or from content URIs read
 * through a Context.
 */
package com.bradenex.ghtk1001.data.viewmodel

import android.content.Context
import android.net.Uri

import com.zhihu.matisse.internal.entity.Item

interface IPickGalleryVM {
    fun insertMedia(media : Item?)
    fun insertUri(context : Context, uri : Uri)
}
