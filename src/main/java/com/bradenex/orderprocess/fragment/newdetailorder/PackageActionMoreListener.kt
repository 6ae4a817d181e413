package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO

internal class PackageActionMoreListener(
    private val fragment: NewDetailOrderFragment,
    private val mPackage: PackageDTO?
) : PopupActionMore.SetOnClickListener {
    /**
     * Matches the popup id against each action type's string form; an unknown id does nothing.
     */
    override fun callback(id: String) {
        if (id == PopupActionMore.TYPE.PRINT.toString()) {
            fragment.printOrder()
        } else if (id == PopupActionMore.TYPE.COPY.toString()) {
            fragment.onActionCopyPkg()
        } else if (id == PopupActionMore.TYPE.SELECT.toString()) {
            // With no select callback registered, the select action is ignored.
            if (fragment.mCallbackSelect != null) {
                fragment.mCallbackSelect!!.onActionChooseBill(fragment.convertPackage(fragment.viewModel.orderData.value), fragment.viewModel.mPosition)
            }
        } else if (id == PopupActionMore.TYPE.SHARE.toString()) {
            fragment.shareBill(fragment.viewModel.orderData.value)
        } else if (id == PopupActionMore.TYPE.STAR.toString()) {
            fragment.viewStar(fragment.viewModel.orderData.value)
        } else if (id == PopupActionMore.TYPE.TAG.toString()) {
            // Tagging needs the package given at construction; a null package skips it.
            mPackage?.let {
                fragment.addTag(it)
            }
        } else if (id == PopupActionMore.TYPE.CAMERA.toString()) {
            fragment.startCameraApi()
        }
    }
}
