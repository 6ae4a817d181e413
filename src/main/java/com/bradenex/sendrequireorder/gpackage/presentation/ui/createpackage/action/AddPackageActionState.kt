package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action

import android.content.Context

/**
 * The user asks for one more package on the create screen; the context shows the dialogs of the checks.
 */
class AddPackageActionState(val context: Context)
