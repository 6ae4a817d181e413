/*
 * Holds a URL, full name and voucher name, with an optional title defaulting to empty.
 */
package com.brilatia.collaborator.data.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollaboratorQrModel(
    val url: String,
    val fullName: String,
    val nameVoucher: String,
    val title: String = "",
) : Parcelable
