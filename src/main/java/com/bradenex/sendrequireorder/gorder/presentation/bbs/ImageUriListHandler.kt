/*
 * Converts picked image Uris to strings, dropping nulls, and hands the list to the view model.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs

import android.net.Uri

class ImageUriListHandler(
    private val model: GCreateBbsOrderViewModel
) {
    operator fun invoke(uris: List<Uri?>) {
        model.setDataImage(ArrayList(uris.mapNotNull { it?.toString() }))
    }
}
