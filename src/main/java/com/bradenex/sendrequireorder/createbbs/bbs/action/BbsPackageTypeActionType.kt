/*
 * Names the package-type events carried by BbsPackageTypeActionState.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

enum class BbsPackageTypeActionType {
    SELECT_GHEP_TUYEN,
    SELECT_NGUYEN_TUYEN,
    SELECT_VEHICLE_WEIGHT,
    SELECT_WEIGHT
}
