/*
 * Implementers expose a mutable PackageDTO; backticks allow the keyword package as its name.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.infoorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO

interface IInfoOrderLocal {
    var `package`: PackageDTO
}
