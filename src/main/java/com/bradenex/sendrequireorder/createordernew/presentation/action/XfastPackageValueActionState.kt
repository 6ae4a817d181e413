/*
 * Payload emitted on actionXfastPackageValueState.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.action

import android.content.Context

/**
 * Carries position and term, and both stay mutable.
 */
class XfastPackageValueActionState(
    val context : Context? = null,
    var position : Int,
    var term : String
)
