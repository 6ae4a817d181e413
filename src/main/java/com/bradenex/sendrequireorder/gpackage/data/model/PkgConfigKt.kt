/*
 * Checks whether a PkgConfig is both forced and in XFAST or BBS mode.
 */
@file:JvmName("PkgConfigKt")

package com.bradenex.sendrequireorder.gpackage.data.model

fun PkgConfig.forceModeXFast(): Boolean =
    mode == PkgConfig.MODE.XFAST && isForceMode

fun PkgConfig.forceModeBBS(): Boolean =
    mode == PkgConfig.MODE.BBS && isForceMode
