/*
 * Gson-mapped shop feature switches; the first two default to false, while the rest are nullable,
 * so a missing key stays null rather than false.
 */
package com.bradenex.orderprocess.neworderv3.response.policy

import com.google.gson.annotations.SerializedName

data class ShopsResponse (
    @SerializedName("is_b2b_enable")
    var isB2bEnable: Boolean = false,
    @SerializedName("is_enable_print_label_v1")
    var isEnablePrintLabel: Boolean = false,
    @SerializedName("show_popup_install_ghtk_app")
    var showPopupInstallApp: Boolean? = null,
    @SerializedName("show_force_popup_install_ghtk_app")
    var showForcePopupInstallApp: Boolean? = null,
    @SerializedName("enable_bbs_pick_session")
    var enableBbsPickSession: Boolean? = null,
    @SerializedName("enable_post_office")
    var enablePostOffice: Boolean? = null,
)
