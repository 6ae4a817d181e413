/*
 * Saves each incoming image as a JPEG file, records its URI on the fragment's staff identity,
 * returns that identity as JSON through a fragment result and closes the dialog. Downstream
 * receives one Unit per input whether or not the save succeeded.
 */
package com.bradenex.internal.gekyc.presentation

import androidx.core.os.bundleOf
import com.bradenex.internal.gdatetime.convertToReadableDate
import com.bradenex.internal.gekyc.domain.entity.StaffIdentity
import com.bradenex.internal.gpersistence.gfile.saveBitmapToStorage
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CaptureRequiredFaceDirectionsSaveStaffIdentityCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Unit>,
    private val fragment: com.bradenex.internal.gekyc.presentation.CaptureStaffFragment
) : kotlinx.coroutines.flow.FlowCollector<Pair<android.graphics.Bitmap, android.graphics.Bitmap>> {
    override suspend fun emit(pair: Pair<android.graphics.Bitmap, android.graphics.Bitmap>) {
        // The direction is fixed, so every file name here starts with the same FaceDirection
        // value.
        val face = com.bradenex.internal.gekyc.domain.entity.FaceDirection.STRAIGHT_SIDE

        val fileNameFace = face.toString() + "-" +
                System.currentTimeMillis().convertToReadableDate()
        val config = com.bradenex.internal.gpersistence.gfile.StorageConfig(
            name = fileNameFace,
            extension = "jpeg"
        )

        val identity = fragment.identity

        // When the identity asks for face cropping, the first image of the pair is saved;
        // otherwise the second.
        val backgroundRemovedBitmap = if (identity.cropFace) pair.first else pair.second

        val saveResult = fragment.requireContext().saveBitmapToStorage(
            backgroundRemovedBitmap,
            android.graphics.Bitmap.CompressFormat.JPEG,
            storageConfig = config
        )


        // On failure nothing is stored or returned and the fragment stays open, but the Unit below
        // is still emitted.
        if (saveResult.first) {
            // success
            fragment.staffIdentity.imageUri = saveResult.second
            val staffIdentityString =
                Json.encodeToString<StaffIdentity>(fragment.staffIdentity)
            val bundle = bundleOf("key-result--staff-identity" to staffIdentityString)

            fragment.parentFragmentManager.setFragmentResult(
                "result-listener-request-key", bundle
            )
            // Allowing state loss avoids an exception when the fragment's state was already saved.
            fragment.dismissAllowingStateLoss()
        }

        collector.emit(Unit)
    }
}
