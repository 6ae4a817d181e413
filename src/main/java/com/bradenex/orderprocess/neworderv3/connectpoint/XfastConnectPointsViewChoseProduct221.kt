package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.product.DialogXfastLinkPointProduct

internal class XfastConnectPointsViewChoseProduct221(
    private val dialog: DialogXfastLinkPointProduct
) :
    (Throwable) -> Unit {
    /**
     * Dismisses the dialog when invoked with a Throwable, even after its state was saved.
     */
    override fun invoke(e: Throwable) {
        dialog.dismissAllowingStateLoss()
    }
}
