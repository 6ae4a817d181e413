/*
 * Checks the product being created on each View emission. A valid product starts an image upload
 * instead of being forwarded, and an invalid one is passed downstream.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.view.View
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.gpackage.data.model.isValid
import kotlinx.coroutines.flow.FlowCollector

class SetupEventsFilter5Collector<T>(
    private val collector: FlowCollector<T>,
    private val fragment: ProductSelectionFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value as View

        // An empty validation message means the product is valid
        val isSuccess = fragment.mViewModel.createProduct.isValid(
            fragment.mViewModel.typeTransaction == TransportOptionType.TYPE_BBS
        ).isEmpty()

        // The flag given to isValid is true only for TYPE_BBS transactions, and a valid product
        // consumes the event here.
        if (isSuccess) {
            // clearFocusSearchName runs before the upload is started.
            fragment.clearFocusSearchName()
            // Uploads the product's images with an ImagesSelectedNoForce built from the fragment,
            // and the view is not emitted on this path.
            fragment.mViewModel.upLoadImage(fragment.mViewModel.createProduct.images, ImagesSelectedNoForce(fragment))
        } else collector.emit(value)
    }
}
