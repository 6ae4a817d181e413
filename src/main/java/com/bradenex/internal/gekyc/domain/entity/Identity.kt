/*
 * Carries the face-check settings as one serializable value: a direction count, a list of face
 * directions, and on/off switches for each check.
 */
package com.bradenex.internal.gekyc.domain.entity

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so omitted fields are filled from these defaults when constructed or
 * decoded with kotlinx.serialization.
 */
@Serializable
data class Identity(
    val numOfDirection: Int = 3,
    val faceIdentities: List<FaceIdentity> = listOf(FaceIdentity(FaceDirection.STRAIGHT_SIDE)),
    val checkLive: Boolean = false,
    val checkBlur: Boolean = false,
    val checkMaskGlass: Boolean = false,
    val checkUniform: Boolean = false,
    val cropFace: Boolean = false,
    val enableLogger: Boolean = true,
    val nfcVerify: Boolean = false
)
