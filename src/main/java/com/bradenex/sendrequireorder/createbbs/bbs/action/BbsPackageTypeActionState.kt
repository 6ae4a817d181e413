/*
 * Carries one package-type event with an optional View that defaults to null.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.action

import android.view.View

class BbsPackageTypeActionState(
    val action: BbsPackageTypeActionType,
    val view: View? = null
)
