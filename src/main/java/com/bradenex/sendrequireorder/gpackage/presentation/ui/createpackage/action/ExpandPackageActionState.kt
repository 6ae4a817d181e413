/*
 * Pairs a Context with uId for actionExpandPackageShareFlow events.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action

import android.content.Context

class ExpandPackageActionState(context: Context, uId: String) {
    val context = context
    val uId = uId
}
