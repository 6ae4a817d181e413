/*
 * Bundles face-capture settings: a direction count defaulting to three, the poses to capture, and
 * four check flags defaulting to off.
 */
package com.bradenex.glogin.ui.ekyc.entity

data class IdentityEkyc(
    val numOfDirection: Int = 3,
    val faceIdentities: List<FaceIdentity> = listOf(FaceIdentity(FaceDirection.STRAIGHT_SIDE)),
    val checkLive: Boolean = false,
    val checkBlur: Boolean = false,
    val checkMaskGlass: Boolean = false,
    val checkUniform: Boolean = false
)
