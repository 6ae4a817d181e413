/*
 * Holds a staff member's captured image Uri, card flag and uniform type, serialized with a custom
 * Uri serializer.
 */
package com.bradenex.internal.gekyc.domain.entity

import android.net.Uri
import com.bradenex.internal.gekyc.util.UriSerializer
import kotlinx.serialization.Serializable

@Serializable
data class StaffIdentity (@Serializable(with = UriSerializer::class) var imageUri: Uri?=null, var hasCard:Boolean=false, var uniformType:String="")
