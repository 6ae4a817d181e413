/*
 * Mutable result of a connect-point check, filled by CheckConnectPointDTO.toModel. It holds
 * defaults of zero, empty text and an empty list, with nested holders for the team member and the
 * per-package results.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

class CheckConnectPointModel {

    var responseCode: Int = 0
    var totalDistance: Double = 0.0
    /**
     * Nullable here, yet toModel always assigns a non-null Xteam.
     */
    var xteam: Xteam? = null
    var batchID: String = ""
    var packageDetail: List<PackageDetailItem> = arrayListOf()

    class Xteam{
        var ghtkId: Int = 0
        var imageProfile: String = ""
        var alias: String = ""
        var fullname: String = ""
        var username: String = ""
    }

    class PackageDetailItem {
        var code: Int = 0
        var distance: Double = 0.0
        var msg: String = ""
        var id: String = ""
    }
}
