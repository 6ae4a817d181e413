/*
 * Converts each Uri to its string form, keeping order, and hands the list to setDataImage.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc

import android.net.Uri

internal fun CreateOrderBbsViewModel.setImagesFromUris(uris: List<Uri>) {
    val uriList = arrayListOf<String>()
    uriList.addAll(uris.map { it.toString() }.toMutableList())
    setDataImage(uriList)
}
