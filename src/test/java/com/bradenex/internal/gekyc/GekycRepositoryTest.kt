/*
 * Unit tests of the face-checking helpers of the eKYC flow, run on ML Kit Face objects made by
 * hand. face() fixes the bounding box and sets the third angle to zero. Named parameters let each
 * test change one value and keep the defaults for the rest.
 */
package com.bradenex.internal.gekyc

import android.content.Context
import android.graphics.Rect
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import com.bradenex.internal.gekyc.domain.repository.calculateProgress
import com.bradenex.internal.gekyc.domain.repository.getFaceWarning
import com.bradenex.internal.gekyc.domain.repository.isValidOriented
import com.google.mlkit.vision.face.Face
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GekycRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun face(eulerX: Float = 0f, eulerY: Float = 0f, eyesOpen: Float = 0.9f, smiling: Float = 0.1f) =
        Face(Rect(10, 10, 110, 110), eulerX, eulerY, 0f, eyesOpen, eyesOpen, smiling)

    @Test
    fun aTurnCountsOnlyPastFifteenDegreesTowardsTheAskedSide() {
        val turnedLeft = FaceResult(listOf(face(eulerY = 20f)))

        // An eulerY of 20 is more than 15 degrees from zero on the left side, so it passes for
        // LEFT_SIDE only, while 12 falls short.
        assertTrue(turnedLeft.isValidOriented(FaceDirection.LEFT_SIDE))
        assertFalse(turnedLeft.isValidOriented(FaceDirection.RIGHT_SIDE))
        assertFalse(FaceResult(listOf(face(eulerY = 12f))).isValidOriented(FaceDirection.LEFT_SIDE))
        // A straight look allows small angles, as here with -5 and 5.
        assertTrue(FaceResult(listOf(face(eulerX = -5f, eulerY = 5f))).isValidOriented(FaceDirection.STRAIGHT_SIDE))
    }

    @Test
    fun faceWarningsComeInOrderOfWhatIsWrong() {
        // Each case has one fault: no face, two faces, eyes at 0.2, or a smile at 0.9. The default
        // face has none and gets null.
        assertEquals(context.getString(R.string.gekyc_msg_move_face_into_camera_preview_warning), context.getFaceWarning(FaceResult()))
        assertEquals(context.getString(R.string.gekyc_msg_move_camera_in_private_place), context.getFaceWarning(FaceResult(listOf(face(), face()))))
        assertEquals(context.getString(R.string.gekyc_msg_open_eyes_warning), context.getFaceWarning(FaceResult(listOf(face(eyesOpen = 0.2f)))))
        assertEquals(context.getString(R.string.gekyc_msg_smiling_warning), context.getFaceWarning(FaceResult(listOf(face(smiling = 0.9f)))))
        assertNull(context.getFaceWarning(FaceResult(listOf(face()))))
    }

    @Test
    fun aStraightFaceFillsTheCurrentDirectionsShare() {
        // three directions, one done: a face looking straight ahead reaches two thirds
        assertEquals(66, calculateProgress(FaceResult(listOf(face())), FaceDirection.STRAIGHT_SIDE, 3, 2))
    }
}
