/*
 * Reads the view model's first image on the IO dispatcher, then hands the possibly null Uri to
 * onDone.
 */
package com.example.gchat.data.viewmodel

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecentImageLoader(
    private val onDone: (Uri?) -> Unit,
    private val viewModel: MiniChatViewModel
) {

    suspend fun load() {
        val uri = withContext(Dispatchers.IO) {
            viewModel.getFirstImage()
        }
        // onDone runs back in the caller's context once withContext returns.
        onDone(uri)
    }
}
