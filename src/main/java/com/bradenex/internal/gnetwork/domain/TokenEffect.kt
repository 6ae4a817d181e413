/*
 * Sealed effect type whose only case, Navigate, carries an optional destination and two optional
 * URIs.
 */
package com.bradenex.internal.gnetwork.domain

import android.net.Uri

sealed class TokenEffect {
    data class Navigate(
        val destination: String? = null,
        val deeplink: Uri? = null,
        val ggarenaiduri: Uri? = null,
    ) : TokenEffect()
}
