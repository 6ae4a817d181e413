/*
 * Download service that records the attachments behind downloaded files in the local Room
 * database, so each download batch is remembered as attachment rows. The superclass passes a batch
 * of download configurations to saveConfigureFileToLocalDB. On a background thread, that method
 * checks the attachment table for any of the batch's ids. It inserts the whole mapped batch only
 * when none is found.
 */
package com.example.gchat.internalchat.download

import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.remote.mapper.GMapper
import com.bradenex.dowload.ConfigureDownloadFile
import com.bradenex.dowload.DownloadFileService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadCacheFileService : DownloadFileService() {
    /**
     * Built lazily because a service's baseContext is only set once the service is attached.
     */
    private val localDb by lazy { GchatDatabase.getInstance(baseContext) }
    override suspend fun saveConfigureFileToLocalDB(configures: ArrayList<ConfigureDownloadFile>) {
        // Only the first configuration is checked, so an empty batch or a first item with a null
        // or empty attachmentId skips the whole batch.
        if (configures.firstOrNull()?.attachmentId.isNullOrEmpty()) {
            return
        }
        // Database queries and inserts run on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            localDb.attachmentDao.run {
                // Only store the attachments when none of them is cached yet
                if (findAttachmentWithFileIds(configures.map { it.attachmentId ?: String() }).isNullOrEmpty()) {
                    // Configurations that do not convert to an AttachmentEntity are dropped here
                    // rather than failing the insert.
                    insertAttachments(configures.mapNotNull { it.mapConfigureToAttachmentEntity() })
                }
            }
        }
    }

    /**
     * The safe cast turns any converter result that is not an AttachmentEntity into null.
     */
    private fun ConfigureDownloadFile.mapConfigureToAttachmentEntity(): AttachmentEntity? =
        GMapper(
            ConfigureDownloadFile::class, AttachmentEntity::class
        ).converter(this) as? AttachmentEntity
}
