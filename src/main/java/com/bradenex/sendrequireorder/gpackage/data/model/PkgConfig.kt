/*
 * Bundles a package's configuration: source type, MODE, optional JSON, ids, copy data and whether
 * the mode is forced.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import com.bradenex.configservice.data.model.FillPkgType

data class PkgConfig(
    val fromType : FillPkgType = FillPkgType.NORMAL,
    val mode: MODE = MODE.NORMAL,
    val pkgJson: String? = null,
    var draftId: String? = null,
    var orderId: String? = null,
    val isPersonalFacebook: Boolean? = false,
    val channelId: String? = null,
    val postId: String? = null,
    val curStationId: String? = null,
    val chatPkgTempId: String? = null,
    val chatPostPkgTempId: String? = null,
    val chatProPkgDraftId: String? = null,
    val chatIGHTKRequestId: String? = null,
    val tmpId: String? = null,
    val copyData: CopyData? = null,
    val isForceMode: Boolean = true,
) {
    enum class MODE {
        XFAST,
        NORMAL,
        BBS,
        EXPRESS,
        OPM,
    }
}
