/*
 * Enumerates the face poses, each paired with a fixed lowercase string description.
 */
package com.bradenex.glogin.ui.ekyc.entity

enum class FaceDirection(val description: String) {
    LEFT_SIDE("left_face"),
    RIGHT_SIDE("right_face"),
    UP_SIDE("up_face"),
    DOWN_SIDE("down_face"),
    STRAIGHT_SIDE("straight_face")
}
