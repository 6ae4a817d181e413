package com.bradenex.sendrequireorder.gorder.presentation.xfast

import android.net.Uri
import java.util.ArrayList

// Stores the picked image uris as strings, skipping null entries.
internal fun applyNoteAndPolicyImages(viewModel: GCreateXfastOrderViewModel, uris: List<Uri?>) {
    val images = ArrayList<String>()
    for (uri in uris) {
        if (uri != null) {
            images.add(uri.toString())
        }
    }
    // Called even when every uri is null, then with an empty list.
    viewModel.setDataImage(images)
}
