/*
 * Empties the view model's printer name, description and problem list; UploadedImagesHandler
 * passes it to sendIssues.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.warning

class ClearPrintFormAction(private val dialog: PendingPrinterDialog) : () -> Unit {
    override fun invoke() {
        dialog.viewModel.printName = ""
        dialog.viewModel.description = ""
        dialog.viewModel.problemString.clear()
    }
}
