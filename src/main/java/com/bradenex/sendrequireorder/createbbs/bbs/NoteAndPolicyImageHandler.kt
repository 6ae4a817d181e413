/*
 * Turns picked image Uris into their string form and passes the list to the view model's
 * setDataImage, keeping the order.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import android.net.Uri

internal class NoteAndPolicyImageHandler(private val model: CreatePackageBbsViewModel) {
    suspend operator fun invoke(value: List<Uri>) {
        val images = ArrayList<String>()
        images.addAll(value.map { it.toString() }.toMutableList())
        model.setDataImage(images)

    }
}
