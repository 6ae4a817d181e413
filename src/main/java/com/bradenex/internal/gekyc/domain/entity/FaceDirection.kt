/*
 * Lists five face directions, each carrying a lowercase description string such as left_face.
 */
package com.bradenex.internal.gekyc.domain.entity

enum class FaceDirection(
    val description: String
) {
    LEFT_SIDE("left_face"),
    RIGHT_SIDE("right_face"),
    UP_SIDE("up_face"),
    DOWN_SIDE("down_face"),
    STRAIGHT_SIDE("straight_face")
}
