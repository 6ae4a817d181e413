/*
 * Turns face, wear, uniform, blur and liveness detection results into localized warning strings,
 * picks a random set of face directions for a check, and computes a progress percentage for the
 * current direction. Each warning helper returns null when there is nothing to report, so results
 * can be tested in turn for the first non-null message. The chosen directions feed
 * isValidOriented, getDirectionWaring and calculateProgress, which share the 15-degree turn
 * threshold.
 */
package com.bradenex.internal.gekyc.domain.repository

import android.content.Context
import com.bradenex.internal.detection.face.FaceResult
import com.bradenex.internal.detection.uniform.UniformResult
import com.bradenex.internal.detection.wear.WearResult
import com.bradenex.internal.gekyc.R
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import kotlin.math.abs
import kotlin.math.max

/**
 * Required directions are always kept, and random others fill the set up to numberOfDirection; for
 * 3 with {STRAIGHT_SIDE}, two of the other four are drawn at random. Above five the result is all
 * five, and a negative remaining count makes take throw.
 */
fun getDirections(numberOfDirection: Int, requireDirections: Set<FaceDirection>): Set<FaceDirection> {
    val remaining = numberOfDirection - requireDirections.size
    val startSet =
        setOf(FaceDirection.UP_SIDE, FaceDirection.DOWN_SIDE, FaceDirection.LEFT_SIDE, FaceDirection.RIGHT_SIDE, FaceDirection.STRAIGHT_SIDE)

    return ((startSet - requireDirections).shuffled().take(remaining) + requireDirections).toSet()
}

/**
 * A turn counts only past 15 degrees in the sign-matched direction, while straight needs both
 * angles under 10; eulerY 12 therefore satisfies neither LEFT_SIDE nor STRAIGHT_SIDE.
 */
fun FaceResult.isValidOriented(faceDirection: FaceDirection) = when (faceDirection) {
    FaceDirection.LEFT_SIDE -> orientation.eulerY > 0f && abs(orientation.eulerY) > 15f
    FaceDirection.RIGHT_SIDE -> orientation.eulerY < 0f && abs(orientation.eulerY) > 15f
    FaceDirection.UP_SIDE -> orientation.eulerX > 0f && abs(orientation.eulerX) > 15f
    FaceDirection.DOWN_SIDE -> orientation.eulerX < 0f && abs(orientation.eulerX) > 15f
    FaceDirection.STRAIGHT_SIDE -> abs(orientation.eulerY) < 10f && abs(orientation.eulerX) < 10f
}

/**
 * The first matching branch wins, so a missing result and noFace share one message and multiple
 * faces are reported before closed eyes or smiling.
 */
fun Context.getFaceWarning(faceResult: FaceResult?): String? {
    return when {
        faceResult==null ->   resources.getString(R.string.gekyc_msg_move_face_into_camera_preview_warning)
        faceResult.noFace ->   resources.getString(R.string.gekyc_msg_move_face_into_camera_preview_warning)
        faceResult.multipleFaces -> resources.getString(R.string.gekyc_msg_move_camera_in_private_place)
        faceResult.isEyeClosed -> resources.getString(R.string.gekyc_msg_open_eyes_warning)
        faceResult.isSmiling -> resources.getString(R.string.gekyc_msg_smiling_warning)
        !faceResult.isNormalFace -> resources.getString(R.string.gekyc_msg_move_face_into_camera_preview_warning)
        else -> null
    }
}

/**
 * Checked in order, so a result with both isWearMask and isWearMaskAndGlass true gets the mask
 * message.
 */
fun Context.getWearWarning(wearResult: WearResult?): String? {
    return when {
        wearResult?.isWearMask==true ->  resources.getString(R.string.gekyc_msg_ask_for_un_wear_mask)
        wearResult?.isWearGlass==true -> resources.getString(R.string.gekyc_msg_ask_for_un_wear_glass)
        wearResult?.isWearMaskAndGlass==true -> resources.getString(R.string.gekyc_msg_ask_for_un_wear_both)
        else -> null
    }
}

/**
 * A null result gives null, because the safe call yields null and null==false is false; a warning
 * appears only when both card and uniform are missing.
 */
fun Context.getUniformWarning2(uniformResult: UniformResult?): String? {
    return when {
        uniformResult?.hasCard()==false && uniformResult.hasUniform()==false -> resources.getString(R.string.gekyc_msg_miss_card_uniform)
        else -> null
    }
}

/**
 * Gives the prompt for the requested direction only while isValidOriented is still false.
 */
fun Context.getDirectionWaring(faceResult: FaceResult, faceDirection: FaceDirection): String? {
    val warningText = when (!faceResult.isValidOriented(faceDirection)) {
        true -> when (faceDirection) {
            FaceDirection.LEFT_SIDE -> getString(R.string.gekyc_title_ask_for_look_left)
            FaceDirection.RIGHT_SIDE -> getString(R.string.gekyc_title_ask_for_look_right)
            FaceDirection.UP_SIDE -> getString(R.string.gekyc_title_ask_for_look_up)
            FaceDirection.DOWN_SIDE -> getString(R.string.gekyc_title_ask_for_look_down)
            FaceDirection.STRAIGHT_SIDE -> getString(R.string.gekyc_guide_straight_face)
        }

        else -> null
    }
    return warningText

}

/**
 * A null flag is treated as not blurry, and getLiveWarning likewise treats null as a real face.
 */
fun Context.getBlurWarning(isBlur: Boolean?): String? {
    return when {
        isBlur==true -> resources.getString(R.string.gekyc_msg_blur)
        else -> null
    }
}

fun Context.getLiveWarning(isRealFace:Boolean?): String? {
    return when {
        isRealFace==false -> resources.getString(R.string.gekyc_msg_live)
        else -> null
    }
}

// Overall progress in percent; the current direction's share is scaled by how far the face is turned,
// capped at the progress reached once the current direction is done.
fun calculateProgress(
    faceResult: FaceResult?,
    faceDirection: FaceDirection,
    numOfDirection: Int,
    numOfRemainingDirection: Int
): Int {
    // Progress once the current direction is done: with 4 directions and 2 remaining, (2+1)*100/4
    // = 75.
    val progress =
        (((numOfDirection - numOfRemainingDirection) + 1) * 100).div(numOfDirection)
    if (faceResult == null) return progress
    // The turn as a fraction of 15 degrees, scaled to one direction's share; eulerY 7.5 with 4
    // directions gives 12. For STRAIGHT_SIDE smaller angles give more, and zero angles give
    // infinity, which toInt and the cap turn into 100.
    val subProgress = when (faceDirection) {
        FaceDirection.LEFT_SIDE -> faceResult.orientation.eulerY.div(15f).times(100).div(numOfDirection)
        FaceDirection.RIGHT_SIDE -> abs(faceResult.orientation.eulerY).div(15f).times(100)
            .div(numOfDirection)

        FaceDirection.UP_SIDE -> faceResult.orientation.eulerX.div(15f).times(100).div(numOfDirection)
        FaceDirection.DOWN_SIDE -> abs(faceResult.orientation.eulerX).div(15f).times(100)
            .div(numOfDirection)

        FaceDirection.STRAIGHT_SIDE -> 10f.div(
            max(
                abs(faceResult.orientation.eulerX),
                abs(faceResult.orientation.eulerY)
            )
        ).times(100).div(numOfDirection)
    }.toInt().coerceAtMost(100)
    // The base 50 plus 12 gives 62, under 75, so 62 is returned; turning the wrong way makes
    // subProgress negative and lowers it.
    return (subProgress + (numOfDirection - numOfRemainingDirection) * 100 / numOfDirection).let { if (it < progress) it else progress }
}
