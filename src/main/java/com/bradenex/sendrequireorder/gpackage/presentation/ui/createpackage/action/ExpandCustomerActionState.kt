package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.action

import android.content.Context

/**
 * The user opens the customer block of the create screen.
 */
class ExpandCustomerActionState(val context: Context)
