/*
 * Callback for a selection of image strings: a non-empty selection replaces the draft product's
 * images, then addProduct(true) runs; an empty one does nothing.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

class ImagesSelectedForce(private val fragment: ProductSelectionFragment) :
    Function1<List<String>, Unit> {
    override fun invoke(imagesSelected: List<String>) {
        if (imagesSelected.isNotEmpty()) {
            fragment.mViewModel.createProduct.images = imagesSelected.toMutableList()
            fragment.addProduct(true)
        }

    }
}
