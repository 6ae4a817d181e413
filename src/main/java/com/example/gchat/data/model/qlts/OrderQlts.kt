/*
 * Bundles one order with its assets, station, user and employee position, and any of these parts
 * may be null.
 */
package com.example.gchat.data.model.qlts

data class OrderQlts(
    var empPosition: QltsEmpPosition?,
    var order: QltsOrder?,
    var orderAssets: List<QltsOrderAsset>?,
    var station: QltsStation?,
    var user: QltsUser?,
) {
    /**
     * Recomputed on each read, e.g. "Chair x 2, Desk x 1"; an empty string when orderAssets is
     * null.
     */
    val orderStr : String
        get() = orderAssets?.joinToString(", ") { "${it.assetName} x ${it.amount}" } ?: ""

}
