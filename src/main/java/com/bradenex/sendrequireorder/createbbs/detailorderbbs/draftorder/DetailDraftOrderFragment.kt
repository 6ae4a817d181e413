/*
 * Declares a setupAddress extension function on PackageDTO.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs.draftorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO

fun PackageDTO.setupAddress() {
}
