/*
 * Pairs a face direction, defaulting to STRAIGHT_SIDE, with nullable photo and video Uris that
 * kotlinx serialization encodes through UriSerializer.
 */
package com.bradenex.internal.gekyc.domain.entity

import android.net.Uri
import com.bradenex.internal.gekyc.util.UriSerializer
import kotlinx.serialization.Serializable

@Serializable
data class FaceIdentity(
    val direction: FaceDirection = FaceDirection.STRAIGHT_SIDE,
    @Serializable(with = UriSerializer::class) var photoUri: Uri? = null,
    @Serializable(with = UriSerializer::class) var videoUri: Uri? = null,
)
