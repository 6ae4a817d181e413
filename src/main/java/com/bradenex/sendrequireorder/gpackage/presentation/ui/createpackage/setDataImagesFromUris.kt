/*
 * Turns each URI into its string form, keeping the order, and hands the list to setDataImage; an
 * empty input gives an empty list.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.net.Uri

fun CreatePackageViewModel.setDataImagesFromUris(uri: List<Uri>) {
    val imagesUrl = arrayListOf<String>()
    imagesUrl.addAll(uri.map { it.toString() }.toMutableList())
    setDataImage(imagesUrl)
}
