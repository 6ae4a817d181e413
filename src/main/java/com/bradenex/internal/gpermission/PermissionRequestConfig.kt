/*
 * Holds the permissions to request, the rationale and settings-redirect dialog texts, and an
 * optional callback run on refusal.
 */
package com.bradenex.internal.gpermission

data class PermissionRequestConfig(
    val permissions: List<String>,
    val rationalTitle: String,
    val rationalMessage: String,
    val settingRedirectTitle: String,
    val settingRedirectMessage: String,
    val deniedPermissionCallback: (() -> Unit)? = null

)
