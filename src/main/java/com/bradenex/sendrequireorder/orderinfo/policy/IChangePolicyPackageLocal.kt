/*
 * Declares the nullable currentOrder that the fragment sets and reads back.
 */
package com.bradenex.sendrequireorder.orderinfo.policy

import com.bradenex.sendrequireorder.model.PackageModel

interface IChangePolicyPackageLocal {
    var currentOrder: PackageModel?
}
