/*
 * Keeps the user's current media selection in mediaList. Entries come either from toggling picker
 * Items or from adding an Item built from a content URI. For URIs, width, height, size and MIME
 * type are read from the content resolver. If that throws, a bare 'image' entry is added instead,
 * so either path appends one entry per call.
 */
package com.bradenex.ghtk1001.data.viewmodel

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

import com.bradenex.base.mvvm.BaseViewModel
import com.zhihu.matisse.internal.entity.Item

class PickGalleryVM : BaseViewModel(), IPickGalleryVM {
    var mediaList = arrayListOf<Item>()

    // Toggles selection: adds the media if absent, removes it otherwise
    override fun insertMedia(media : Item?) {
        if(media == null) return
        // Matching is by id, so a different Item instance with the same id deselects the existing
        // entry. Example: with ids [1, 2], toggling id 2 removes it, and toggling id 3 appends it.
        val position = mediaList.indexOfFirst { it.id == media.id }
        if(position == -1) {
            mediaList.add(media)
        } else {
            mediaList.removeAt(position)
        }
    }

    /**
     * Unlike insertMedia, this never toggles, so inserting the same uri twice adds two entries.
     */
    override fun insertUri(context: Context, uri: Uri) {
        var cursor: Cursor? = null
        try {
            val IMAGE_PROJECTION = arrayOf(MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE)
            // The indexes start at -1. If the query returns null they stay -1, but the cursor is
            // then null too, so the safe calls below fall back to an empty MIME type and zeros.
            var columnType = -1
            var columnW = -1
            var columnH = -1
            var columnSize = -1
            cursor = context.contentResolver.query(uri, IMAGE_PROJECTION, null, null, null)
            if (cursor != null) {
                columnW = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)
                columnH = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                columnSize = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
                columnType = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
            }
            cursor?.moveToFirst()
            // Every URI-built item gets id 0, so insertMedia's id matching treats all of them as
            // one item, and toggling any id-0 Item removes the first of them.
            val item = Item(0, cursor?.getString(columnType) ?: "", cursor?.getLong(columnSize) ?: 0, 0, cursor?.getInt(columnW) ?: 0, cursor?.getInt(columnH) ?: 0)
            item.uri = uri
            cursor?.close()
            mediaList.add(item)
        } catch (e: Exception) {
            // Fall back to a bare image entry when the metadata cannot be read
            val item = Item(0, "image", 0, 0, 0, 0)
            // The fallback keeps the uri, with 'image' as its type string and zeros for every
            // number.
            item.uri = uri
            mediaList.add(item)
        } finally {
            // The finally block closes the cursor even when an exception skipped the earlier
            // close.
            cursor?.close()
        }
    }
}
