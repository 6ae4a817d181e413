/*
 * Carries an expand flag and an optional view for expand-policy events.
 */
package com.bradenex.sendrequireorder.gorder.presentation.action

import android.view.View

class ActionExpandPolicy(
    val isExpand : Boolean = false,
    val view : View? = null
)
