/*
 * Runs queued download intents as an Android service: each request becomes a list of file entries.
 * The entries are fetched one after another through a Downloader built on an OkHttp client and
 * written to disk, and the outcome is returned as a result map that is turned into a Bundle.
 * receiveIntent runs first for every intent, posting a pending notification and tagging the intent
 * with a foreground flag and that notification's id before handing it to the base class, which
 * later calls onExecuteIntent. onExecuteIntent moves the service to the foreground on that same id
 * and downloads with progress updates. It then posts a separate completion notification, writes
 * each saved path back onto its entry and passes the list to an overridable storage hook. Copy and
 * share actions skip the tagging, so they run without a notification and, since their id stays -1,
 * save into a private cache folder instead.
 */
package com.bradenex.dowload

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bradenex.base.mvvm.CoroutineIntentService
import com.bradenex.base.mvvm.ResultService
import com.bradenex.common.R
import com.bradenex.utils.FileUtils
import com.bradenex.utils.GlobalStuff
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

open class DownloadFileService : CoroutineIntentService() {
    /**
     * Created in onCreate and shared by every download; the cancel action sets its isActive to
     * false alongside cancelling the coroutine job.
     */
    var download: Downloader? = null
    /**
     * Name of the folder under cacheDir that receives copy and share downloads; see
     * getShareGchatCache.
     */
    private var shareGchatCache = "shareGchatCache"

    override fun onCreate() {
        super.onCreate()
        download = Downloader(OkHttpClient.Builder().build())
    }

    override fun receiveIntent(intent: Intent?, startId: Int) {
        // Copy and share actions go straight to the base class with no notification and no
        // foreground tag, which later makes onExecuteIntent read id -1 and pick the cache folder.
        when (intent?.action) {
            ACTION_SAVE_TO_COPY, ACTION_SAVE_TO_SHARE -> {
                super.receiveIntent(intent, startId)
                return
            }
            "CANCEL" -> {
                // Cancel stops the shared job and the downloader, then stopForeground(true)
                // removes the foreground notification; it returns without calling super, so the
                // cancel intent itself is never queued as a download.
                coroutineJob.cancel()
                download?.isActive = false
                stopForeground(true)
                return
            }
        }

        val urlString = intent?.getStringExtra(EXTRA_URL)

        val notificationBuild: NotificationCompat.Builder =
            NotificationDownloadManager.createNotification(
                this,
                getNameFile(urlString ?: "", intent?.getStringExtra(EXTRA_NAME)),
                getString(R.string.base_core_pending_content_notification),
                false
            )
        val id = GlobalStuff.getFreshInt()
        NotificationManagerCompat.from(this).notify(id, notificationBuild.build())
        // These extras must be written before super.receiveIntent, since onExecuteIntent reads
        // them back to start the foreground notification under the same id and so replace this
        // pending one.
        intent?.apply {
            putExtra("START_FOREGROUND_SERVICE", true)
            putExtra("EXTRA_NOTIFICATION_ID", id)
        }
        super.receiveIntent(intent, startId)
    }

    override suspend fun onExecuteIntent(intent: Intent): ResultService {
        val configureFiles: ArrayList<ConfigureDownloadFile> = getDataFromIntent(intent)
        // An attachments extra holding a null list also ends here with an empty result.
        if (configureFiles.isEmpty()) {
            return ResultService()
        }

        val needStartForegroundService =
            intent?.getBooleanExtra("START_FOREGROUND_SERVICE", false) ?: false
        var notificationBuild: NotificationCompat.Builder? = null
        if (needStartForegroundService) {
            notificationBuild =
                NotificationDownloadManager.createNotificationForegroundService(
                    this,
                    getString(R.string.base_core_downloading_title_notification),
                    configureFiles.firstOrNull()?.name ?: "",
                    PendingIntentAction().apply {
                        icon = R.drawable.base_core_ic_cancel_download
                        name = getString(R.string.btn_cancel)
                        this.intent = createActionCancel()
                    }
                )
        }
        // -1 means receiveIntent did not tag the intent, as happens for copy and share actions.
        val id = intent?.getIntExtra("EXTRA_NOTIFICATION_ID", -1) ?: -1
        if (needStartForegroundService)
            startForeground(id, notificationBuild?.build())

        val finalNotificationBuild = notificationBuild
        // The last argument is true only for untagged intents, sending their files to the cache
        // folder rather than to FileUtils.createFileFromName.
        val fileNames = startDownloadFiles(
            configureFiles,
            finalNotificationBuild,
            id,
            id <= -1
        )

        // All null when no entry had a non-empty url or every download failed.
        if (fileNames.all { it == null }) {
            return ResultService(
                mapOf(
                    "EXTRA_NOTIFICATION_ID" to id,
                    "com.bradenex.base.mvvm.EXTRA_STATUS" to "FAIL"
                )
            )
        }
        // fileNames holds one entry per config with a non-empty url, in the same order, so this
        // filter lines the two lists up by index; e.g. configs [a, (no url), c] give fileNames
        // [pa, pc] and downloadedFiles [a, c].
        val downloadedFiles = configureFiles.filter { !it.url.isNullOrEmpty() }
        val fileName = fileNames.firstOrNull { it != null } ?: ""
        // The completion notification is on by default and uses a fresh id, so it is separate from
        // the progress notification; its path and title come from the first download that
        // succeeded.
        if (intent?.getBooleanExtra(EXTRA_NEED_PUSH_NOTIFICATION_DONE, true) == true) {
            pushNotificationDownloadCompleted(
                fileName,
                getNameFile(fileName, downloadedFiles.getOrNull(fileNames.indexOfFirst { it != null })?.name),
                GlobalStuff.getFreshInt()
            )
        }
        for (index in 0 until fileNames.size) {
            val name = fileNames[index]
            val configureFile = downloadedFiles[index]
            // A failed download leaves both paths as empty strings.
            configureFile.localPath = name ?: ""
            configureFile.absolutePath = name ?: ""
        }

        // Receives the whole list, including entries without a url, whose paths were never set
        // here.
        saveConfigureFileToLocalDB(configureFiles)

        return ResultService(
            mapOf(
                EXTRA_SCREEN to intent?.getStringExtra(EXTRA_SCREEN),
                "EXTRA_NOTIFICATION_ID" to id,
                EXTRA_PATH_SAVE to fileNames,
                "com.bradenex.base.mvvm.EXTRA_STATUS" to "DONE",
                EXTRA_ACTION to intent?.action
            )
        )
    }

    /**
     * Copies only String keys whose values are String, Int, Float, Double, Boolean or ArrayList
     * into the Bundle; null values, such as a missing EXTRA_SCREEN or action, and any other type
     * are dropped without notice. Returns null for null or empty data.
     */
    override fun bundleOutData(result: ResultService?): Bundle? {
        var inData = result?.data
        if (inData == null || inData.isNullOrEmpty()) return null
        val bundle = Bundle()
        for (key in result?.data?.keys!!) {
            if (key is String) {
                when (val dataValue = result.data?.get(key)) {
                    is String -> bundle.putString(key, dataValue)
                    is Int -> bundle.putInt(key, dataValue)
                    is Float -> bundle.putFloat(key, dataValue)
                    is Double -> bundle.putDouble(key, dataValue)
                    is Boolean -> bundle.putBoolean(key, dataValue)
                    is ArrayList<*> -> bundle.putStringArrayList(key, dataValue as ArrayList<String>)
                }
            }
        }

        return bundle
    }

    private suspend fun startDownloadFile(
        url: String,
        name: String,
        notificationBuild: NotificationCompat.Builder?,
        id: Int,
        isGchat: Boolean
    ): String? = withContext(Dispatchers.IO) {
        val nameFile = createNewNameFile(url, name)
        val fileNamePath = if (isGchat) {
            File(getShareGchatCache(), nameFile).absolutePath
        } else {
            FileUtils.createFileFromName(baseContext, nameFile)
        }
        return@withContext download?.download(baseContext, url, fileNamePath) {
            if (notificationBuild != null) {
                NotificationDownloadManager.updateProgressNotification(
                    notificationBuild,
                    baseContext,
                    id,
                    100,
                    it
                )
            }
        }
    }

    /**
     * Downloads the entries one at a time on the IO dispatcher and returns the saved path for each
     * entry with a non-empty url, or null where the downloader returned null or is not set. Every
     * file reports progress, out of 100, to the same notification id, so the bar restarts for each
     * file; with no builder no progress is shown.
     */
    private suspend fun startDownloadFiles(
        configureFiles: List<ConfigureDownloadFile>,
        notificationBuild: NotificationCompat.Builder?,
        id: Int,
        isGchat: Boolean
    ): ArrayList<String?> = withContext(Dispatchers.IO) {
        val fileNames = ArrayList<String?>()

        configureFiles.forEach {
            val url = it.url
            if (!url.isNullOrEmpty()) {
                val nameFile = createNewNameFile(url, it.name)
                val fileNamePath = if (isGchat) {
                    File(getShareGchatCache(), nameFile).absolutePath
                } else {
                    FileUtils.createFileFromName(baseContext, nameFile)
                }
                val fileName = download?.download(baseContext, url, fileNamePath) {
                    if (notificationBuild != null) {
                        NotificationDownloadManager.updateProgressNotification(
                            notificationBuild,
                            baseContext,
                            id,
                            100,
                            it
                        )
                    }
                }
                fileNames.add(fileName)
            }
        }

        return@withContext fileNames
    }

    /**
     * Lấy file name từ url hoặc bên parsing notification
     */
    private fun getNameFile(url: String, name: String?): String {
        // With no slash in the url, lastIndexOf gives -1 and the whole url is kept; an empty url
        // with no name gives an empty string.
        return if (!name.isNullOrEmpty()) {
            name
        } else {
            url.substring(url.lastIndexOf("/") + 1)
        }
    }

    /**
     * Tạo tên file mới, lố tên file cũ có chèn vào time hiện tại
     */
    internal fun createNewNameFile(url: String, name: String?): String {
        // Uses the name, or else the url's last segment, then strips any leading path by both the
        // platform separator and '/'.
        val fileName = if (name.isNullOrEmpty()) {
            url.substring(url.lastIndexOf("/") + 1)
        } else {
            name
        }.substringAfterLast(File.separatorChar).substringAfterLast('/')
        // The extension starts at the last dot, so report.v2.pdf splits into report.v2 and .pdf
        // and becomes report.v2_ followed by today's dd-MM-yyyy date and .pdf; a name with no dot
        // gets the date at the end, and one whose only dot is first, like .env, becomes an
        // underscore, the date and .env.
        val index = fileName.lastIndexOf(".")
        val extension = if (index > -1) fileName.substring(index) else ""
        val formerFileName = if (index > -1) {
            fileName.substring(0, index)
        } else fileName
        val today = Calendar.getInstance().time
        // The pattern uses the default locale, and the same name on the same day always yields the
        // same file name.
        val df = SimpleDateFormat("dd-MM-yyyy")
        val strDate = df.format(today)
        return "${formerFileName}_$strDate${extension}"
    }

    /**
     * Show the notification for a completed download
     */
    private fun pushNotificationDownloadCompleted(path: String, name: String?, idNotification: Int) {
        NotificationManagerCompat.from(this).cancel(idNotification)
        // The first action sends ACTION_OPEN_FOLDER with the path to EventReceiver; the second,
        // with no icon or label, sends ACTION_OPEN_FILE with the path.
        val notificationBuild =
            NotificationDownloadManager.createNotificationDone(
                this,
                getString(R.string.base_core_downloaded_title_notification),
                name ?: "",
                PendingIntentAction().apply {
                    this.icon = R.drawable.base_core_ic_folder_open
                    this.name = getString(R.string.base_core_downloaded_action_open_folder)
                    this.intent = createActionOpenFolder(idNotification, path)
                },
                PendingIntentAction().apply {
                    this.intent = createActionOpenFile(idNotification, path)
                }
            )
        NotificationManagerCompat.from(this).notify(idNotification, notificationBuild.build())
    }

    /**
     * Builds a broadcast to EventReceiver carrying the notification id; the media scan request for
     * the path is sent right away while building, not when the action is tapped.
     */
    private fun createActionOpenFolder(id: Int, path: String): PendingIntent {
        val intent = Intent(this, EventReceiver::class.java)
        intent.action = "ACTION_OPEN_FOLDER"
        this.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse(path)
            )
        )
        intent.putExtra("EXTRA_NOTIFICATION_ID", id)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Extras are not part of PendingIntent identity, so the notification id is the
            // request code and each notification keeps its own extras.
            PendingIntent.getBroadcast(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                this,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Also sends the media scan at build time; the notification id is the request code, so intents
     * of different notifications stay distinct, while FLAG_UPDATE_CURRENT refreshes the extras for
     * a reused id and FLAG_IMMUTABLE is added only from API 23.
     */
    private fun createActionOpenFile(id: Int, path: String): PendingIntent {
        val intent = Intent(this, EventReceiver::class.java)
        intent.action = "ACTION_OPEN_FILE"
        this.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse(path)
            )
        )
        intent.putExtra("EXTRA_NOTIFICATION_ID", id)
        intent.putExtra(EXTRA_URL, path)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(
                this,
                id,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                this,
                id, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * An attachments extra wins over the single-file extras; otherwise one entry is built from
     * them, with missing int extras read as 0 and a missing url leading to the FAIL result in
     * onExecuteIntent.
     */
    private fun getDataFromIntent(intent: Intent?): ArrayList<ConfigureDownloadFile> {
        if (intent != null && intent.hasExtra(EXTRA_ATTACHMENTS)) {
            val list = intent.getParcelableArrayListExtra<ConfigureDownloadFile>(EXTRA_ATTACHMENTS)
            return if (list != null)
                list.toCollection(ArrayList<ConfigureDownloadFile>())
            else
                ArrayList<ConfigureDownloadFile>()
        }

        val name = intent?.getStringExtra(EXTRA_NAME)
        val url = intent?.getStringExtra(EXTRA_URL)
        val width = intent?.getIntExtra(EXTRA_WIDTH, 0)
        val height = intent?.getIntExtra(EXTRA_HEIGHT, 0)
        val size = intent?.getIntExtra(EXTRA_SIZE, 0)
        val id = intent?.getStringExtra(EXTRA_FILE_ID)
        val mineType = intent?.getStringExtra(EXTRA_MIME)
        return arrayListOf(
            ConfigureDownloadFile().apply {
                this.name = name
                this.url = url
                this.width = width
                this.height = height
                this.size = size
                this.attachmentId = id
                this.mine = mineType
            })
    }

    /**
     * Creates the folder on first use; the result of mkdirs is not checked.
     */
    internal fun getShareGchatCache(): File {
        val dir = File(cacheDir, shareGchatCache)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Hook for subclasses, called after the paths are written; the base version does nothing.
     */
    protected open suspend fun saveConfigureFileToLocalDB(configures: ArrayList<ConfigureDownloadFile>) {
        // need override
    }

    /**
     * Keys shared by request intents and by the result map returned from onExecuteIntent.
     */
    companion object {
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_NAME = "EXTRA_NAME"

        const val EXTRA_ATTACHMENTS = "EXTRA_ATTACHMENTS"

        const val EXTRA_WIDTH = "EXTRA_WIDTH"
        const val EXTRA_HEIGHT = "EXTRA_HEIGHT"
        const val EXTRA_SIZE = "EXTRA_SIZE"
        const val EXTRA_FILE_ID = "EXTRA_FILE_ID"
        const val EXTRA_MIME = "EXTRA_MIME"

        const val EXTRA_SCREEN = "EXTRA_SCREEN"
        const val EXTRA_PATH_SAVE = "EXTRA_PATH_SAVE"
        const val EXTRA_ACTION = "EXTRA_ACTION"
        const val EXTRA_NEED_PUSH_NOTIFICATION_DONE = "EXTRA_NEED_PUSH_NOTIFICATION_DONE"

        const val EXTRA_IS_SHARE = "EXTRA_IS_SHARE"

        const val ACTION_SAVE_TO_COPY = "ACTION_SAVE_TO_COPY"
        const val ACTION_SAVE_TO_SHARE = "ACTION_SAVE_TO_SHARE"
    }
}
