/*
 * Starts the APK download as a one-time WorkManager job and runs the install step on the IO
 * dispatcher, giving the fragment the work id so it can follow progress.
 */
package com.bradenex.common.update.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.bradenex.common.update.AppUpdateHelper
import com.bradenex.common.update.worker.DownloadWorkManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class UpdateDialogViewModel : ViewModel() {
    val io: CoroutineDispatcher = Dispatchers.IO

    /**
     * Passes the download link under "url" and the file name under "name" as worker input, tags
     * the request DOWNLOAD_APK, and returns its id for observation.
     */
    fun downloadApk(context: Context): UUID {
        val data = workDataOf(
            "url" to AppUpdateHelper.getDownloadAppLink(context),
            "name" to with(AppUpdateHelper) { context.createApkFileName() }
        )

        val request = OneTimeWorkRequestBuilder<DownloadWorkManager>()
            .setInputData(data)
            .addTag("DOWNLOAD_APK")
            .build()
        WorkManager.getInstance(context).enqueue(request)
        return request.id
    }

    fun installApp(context: Context) {
        // Runs off the main thread in viewModelScope, so the launched job is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch(io) {
            AppUpdateHelper.installApp(context)
        }
    }
}
