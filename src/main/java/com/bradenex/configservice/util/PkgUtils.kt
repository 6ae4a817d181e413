/*
 * Classifies a package-source code by comparing it with FillPkgType values. isFromSendRequestPKg
 * is true for any of DOI_HANG, TRA_HANG or GIAO_KH_MOI, and each other function tests a single
 * value.
 */
package com.bradenex.configservice.util

import com.bradenex.configservice.data.model.FillPkgType

fun isFromSendRequestPKg(packageFrom: Int) =
    packageFrom == FillPkgType.DOI_HANG.value || packageFrom == FillPkgType.TRA_HANG.value
            || packageFrom == FillPkgType.GIAO_KH_MOI.value

fun isTraHangPkg(packageFrom: Int) = packageFrom == FillPkgType.TRA_HANG.value

fun isDoiHangPKg(packageFrom: Int) = packageFrom == FillPkgType.DOI_HANG.value

fun isGiaoKHMoiPkg(packageFrom: Int) = packageFrom == FillPkgType.GIAO_KH_MOI.value

fun isFromSettingPkg(packageFrom: Int) = packageFrom == FillPkgType.PKG_SETTING.value
