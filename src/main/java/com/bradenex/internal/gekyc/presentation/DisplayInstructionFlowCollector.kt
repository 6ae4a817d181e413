/*
 * Renders the face-direction instruction for each set it receives. It sets the action text and
 * shows or hides the left, right and straight face images on the fragment's binding, then emits
 * Unit downstream. Only the first element the set yields drives the display, and any later
 * elements are ignored for that emission.
 */
package com.bradenex.internal.gekyc.presentation

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bradenex.internal.gekyc.R
import com.bradenex.internal.gekyc.domain.entity.FaceDirection
import kotlinx.coroutines.flow.FlowCollector

internal class DisplayInstructionFlowCollector(
    private val collector: FlowCollector<Unit>,
    private val fragment: FaceKycStepOneFragment
) : FlowCollector<Set<FaceDirection>> {

    override suspend fun emit(value: Set<FaceDirection>) {
        // The action text is made visible on every emission, even for an empty set, which
        // otherwise leaves the views as they were.
        fragment.binding.textviewAction.isVisible = true
        // Which element comes first depends on the set's iteration order: with insertion order, as
        // Kotlin's setOf keeps, {LEFT_SIDE, UP_SIDE} shows the look-left instruction and left
        // image.
        when (value.firstOrNull()) {
            FaceDirection.UP_SIDE -> {
                fragment.binding.textviewAction.text =
                    fragment.resources.getString(R.string.gekyc_title_ask_for_look_up)
                // Up and down hide all three images, so only the text guides the user; isInvisible
                // keeps their layout space, so the text does not shift.
                fragment.binding.imgLookLeft.isInvisible = true
                fragment.binding.imgLookRight.isInvisible = true
                fragment.binding.imgLookStraight.isInvisible = true
            }
            FaceDirection.DOWN_SIDE -> {
                fragment.binding.textviewAction.text =
                    fragment.resources.getString(R.string.gekyc_title_ask_for_look_down)
                fragment.binding.imgLookLeft.isInvisible = true
                fragment.binding.imgLookRight.isInvisible = true
                fragment.binding.imgLookStraight.isInvisible = true
            }
            FaceDirection.LEFT_SIDE -> {
                fragment.binding.textviewAction.text =
                    fragment.resources.getString(R.string.gekyc_title_ask_for_look_left)
                // Left, right and straight all reuse imgLookStraight with a different drawable, so
                // each branch that shows this view sets its image first; otherwise the previous
                // direction's face would stay on screen.
                fragment.binding.imgLookStraight.setImageResource(R.drawable.gekyc_ic_face_left)
                fragment.binding.imgLookLeft.isVisible = true
                fragment.binding.imgLookRight.isInvisible = true
                fragment.binding.imgLookStraight.isVisible = true
            }
            FaceDirection.RIGHT_SIDE -> {
                fragment.binding.textviewAction.text =
                    fragment.resources.getString(R.string.gekyc_title_ask_for_look_right)
                fragment.binding.imgLookStraight.setImageResource(R.drawable.gekyc_ic_face_right)
                fragment.binding.imgLookLeft.isInvisible = true
                fragment.binding.imgLookRight.isVisible = true
                fragment.binding.imgLookStraight.isVisible = true
            }
            FaceDirection.STRAIGHT_SIDE -> {
                fragment.binding.textviewAction.text =
                    fragment.resources.getString(R.string.gekyc_title_ask_for_look_straight_camera)
                fragment.binding.imgLookStraight.setImageResource(R.drawable.gekyc_ic_face_nomal)
                fragment.binding.imgLookLeft.isInvisible = true
                fragment.binding.imgLookRight.isInvisible = true
                fragment.binding.imgLookStraight.isVisible = true
            }
            // No pending direction: leave the instruction views unchanged
            else -> {}
        }
        // Unit is emitted only after the views are updated, so downstream sees each set once it is
        // rendered, and a suspending downstream holds back the source.
        collector.emit(Unit)
    }

}
