/*
 * One fee table row: its row type plus cell texts from left to right.
 */
package com.bradenex.sendrequireorder.createbbs.fee

data class ServiceFeeBbs(
    var type: FeeServiceBbsType = FeeServiceBbsType.TEXT,
    var listServiceFeeBbs: MutableList<String> = mutableListOf()
) {
}
