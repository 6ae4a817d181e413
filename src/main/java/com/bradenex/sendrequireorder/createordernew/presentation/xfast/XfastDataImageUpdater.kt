/*
 * Turns a list of Uris into their string forms, in the same order, and passes that list to the
 * view model's setDataImage.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.net.Uri

internal class XfastDataImageUpdater(
    private val model: XfastCreateOrderViewModel
) {
    suspend fun update(list: List<Uri>) {
        val asString =
            ArrayList<String>().apply { addAll(list.map { it.toString() }.toMutableList()) }
        model.setDataImage(asString)
    }
}
