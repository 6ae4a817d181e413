package com.bradenex.orderprocess.fragment.newdetailorder.infoorder

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO

/**
 * Holds the order that InfoOrderFragment shows; it loads nothing itself.
 */
class InfoOrderViewModel : BaseViewModel(), IInfoOrderRemote, IInfoOrderLocal {
    override var `package`: PackageDTO = PackageDTO()
}
