package com.bradenex.sendrequireorder.pillar.data.repository

import android.content.Context
import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import gchat.ghtk.gservice.model.RequestParam
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PillarRepositoryImpl(
    private val context: Context,
    private val pillarDao: PillarDao,
    private val thumbnailDao: ThumbnailDao,
    private val pillarDataSource: PillarDataSource,
    private val thumbnailDataSource: ThumbnailDataSource
) : IPillarRepository {

    // Uploads the images on the IO dispatcher.
    override suspend fun updateImage(
        updateCondition: RequestParam,
        updateValues: List<File>
    ): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                val response = updateImageBlock(updateValues)
                // The upload outcome is written to the row matching rfid, not returned, so a false
                // response still ends in success(true).
                pillarDao.updateIsUpload(rfid = updateCondition.rfid, isUpload = response)
                Result.success(true)
            } catch (e: Exception) {
                // An exception from the upload or the DAO write comes back as a failed Result
                // instead of being thrown.
                Result.failure(e)
            }
        }
    }
}
