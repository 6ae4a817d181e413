/*
 * Suspendable view action that accepts any View and returns Unit with no side effects.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.view.View

class NoOpViewAction {
    suspend operator fun invoke(view: View) = Unit
}
