package com.bradenex.shopservice.data.remote.response.common

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run Kotlin constructor defaults here, so an absent android_force_update parses as
 * null rather than true. An absent android_version parses as 0. The true default applies only when
 * the object is built in Kotlin code.
 */
data class UpdateVersionDTO(
    /**
     * Ghi chú phiên bản Android
     */
    @SerializedName("android_release_note")
    val androidReleaseNote: String?,

    /**
     * Phiên bản Android
     */
    @SerializedName("android_version")
    val androidVersion: Int,

    /**
     * Có tồn tại phiên bản App Store hay không
     */
    @SerializedName("appstore_available")
    val appstoreAvailable: Boolean?,

    /**
     * Phiên bản App Store
     */
    @SerializedName("appstore_build_version")
    val appstoreBuildVersion: Int?,

    /**
     * Đường dẫn cập nhật trên App Store
     */
    @SerializedName("appstore_link")
    val appstoreLink: String?,

    /**
     * Ghi chú phiên bản App Store
     */
    @SerializedName("appstore_release_note")
    val appstoreReleaseNote: String?,

    /**
     * Phiên bản build
     */
    @SerializedName("build_version")
    val buildVersion: Int?,

    /**
     * Đường dẫn cập nhật trên Google Play
     */

    @SerializedName("google_play_link")
    val googlePlayLink: String?,

    /**
     * Ghi chú phiên bản
     */

    @SerializedName("release_note")
    val releaseNote: String?,

    @SerializedName("android_force_update")
    val androidForceUpdate: Boolean? = true
)
