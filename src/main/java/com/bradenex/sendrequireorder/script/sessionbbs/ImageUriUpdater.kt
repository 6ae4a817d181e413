/*
 * Wraps the view model as a suspend function: each Uri becomes its string, gathered into an
 * ArrayList for setDataImage.
 */
package com.bradenex.sendrequireorder.script.sessionbbs

import android.net.Uri

class ImageUriUpdater(private val  viewModel:CreateScriptSessionBBSViewModel): suspend (List<Uri>) -> Unit {
    override suspend fun invoke(uris: List<Uri>) {
        val list: ArrayList<String> = ArrayList()
        list.addAll(uris.map { it.toString() })
        viewModel.setDataImage(list)
    }
}
