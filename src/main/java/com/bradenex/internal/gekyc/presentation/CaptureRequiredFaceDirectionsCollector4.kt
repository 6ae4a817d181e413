/*
 * Handles each captured pair of bitmaps for a face direction. Directions not found among the
 * fragment identity's face identities are removed from its remaining set. A required direction
 * that has no photo yet either gets a blur warning or is saved as a JPEG. A successful save stores
 * the returned Uri on the matching face identity and removes the direction, so the remaining set
 * shrinks only for unrequired or saved directions. Every input ends with one Unit emitted
 * downstream, whatever the branch.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import android.net.Uri

import com.bradenex.internal.gdatetime.convertToReadableDate
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import com.bradenex.internal.gekyc.domain.repository.getBlurWarning
import com.bradenex.internal.gpersistence.gfile.StorageConfig
import com.bradenex.internal.gpersistence.gfile.saveBitmapToStorage

import kotlinx.coroutines.flow.FlowCollector

class CaptureRequiredFaceDirectionsCollector4(
    private val collector: FlowCollector<Unit>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Triple<Bitmap, Bitmap, FaceDirection>> {

    override suspend fun emit(value: Triple<Bitmap, Bitmap, FaceDirection>) {
        val (firstBitmap, secondBitmap, direction) = value

        //find the face identity
        val faceIdentity = fragment.identity.faceIdentities.firstOrNull {
            it.direction == direction
        }
        //if it is not required, drop the direction from the remaining ones
        if (faceIdentity == null) fragment.remainingDirection.value = fragment.remainingDirection.value?.minus(direction)
        // A direction whose photo is already stored is skipped, leaving the remaining set
        // unchanged.
        if (faceIdentity != null && faceIdentity.photoUri == null) {
            //detect if the image is blur or not
            val detecting = fragment.blurDetector?.detect(firstBitmap)?.getOrNull()
            if (detecting == true) {
                val warningMessage = fragment.requireContext().getBlurWarning(
                    detecting
                )

                fragment.warningMessage.value = warningMessage
            } else {
                //create the file name
                val timeStamp = System.currentTimeMillis().convertToReadableDate()
                val fileName = "$direction-$timeStamp"
                val config = StorageConfig(name = fileName, extension = "jpeg")

                //save the bitmap to the provided storage
                val photoBitmap = if (fragment.identity.cropFace) firstBitmap else secondBitmap
                val saveResult = fragment.requireContext()
                    .saveBitmapToStorage(photoBitmap, Bitmap.CompressFormat.JPEG, storageConfig = config)

                //if the operation was successful update the faceIdentity
                if (saveResult.first) {
                    // Only a successful save reaches here; on failure the direction stays in the
                    // remaining set, so a later capture can retry it.
                    faceIdentity.photoUri = saveResult.second as Uri?
                    fragment.remainingDirection.value = fragment.remainingDirection.value?.minus(direction)
                }
            }
        }
        collector.emit(Unit)

    }
}
