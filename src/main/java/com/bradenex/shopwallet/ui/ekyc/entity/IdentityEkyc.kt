/*
 * Groups a direction count (default three), face entries (default one straight pose) and four
 * check flags, all off by default.
 */
package com.bradenex.shopwallet.ui.ekyc.entity

data class IdentityEkyc(
    val numOfDirection: Int = 3,
    val faceIdentities: List<FaceIdentity> = listOf(FaceIdentity(FaceDirection.STRAIGHT_SIDE)),
    val checkLive: Boolean = false,
    val checkBlur: Boolean = false,
    val checkMaskGlass: Boolean = false,
    val checkUniform: Boolean = false
)
