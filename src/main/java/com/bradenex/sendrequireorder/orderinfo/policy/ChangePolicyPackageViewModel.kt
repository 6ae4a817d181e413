/*
 * Keeps the order for ChangePolicyPackageFragment; currentOrder is null until the fragment sets
 * it.
 */
package com.bradenex.sendrequireorder.orderinfo.policy

import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.shopbase.base.BaseViewModel

class ChangePolicyPackageViewModel : BaseViewModel(), IChangePolicyPackageRemote,
    IChangePolicyPackageLocal {
    override var currentOrder: PackageModel? = null

}
