/*
 * On a view event, clears focus from the name search and emits one Boolean telling whether the
 * draft product in the view model can be submitted. Each failed check turns the matching hint red
 * or shows the no-image notice, so the user sees every problem in one pass.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.view.View
import androidx.core.content.ContextCompat
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.orderprocess.utils.isShowing
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.isValidSize
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ProductFlowAction(private val fragment: ProductSelectionFragment) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, it: Any?) {
        (it as View)
        fragment.clearFocusSearchName()
        // Emits whether the new product is valid, marking the missing fields
        val flow = flow {
            // The checks do not stop at the first failure. All three run, so for example a product
            // with no images and no name gets both fields marked.
            var check = true
            val listImages = fragment.mViewModel.createProduct.images
            if (listImages.isEmpty()) {
                val layoutNoImage = fragment.dataBinding.layoutAddProduct.tvNoImage
                layoutNoImage.isShowing(true)
                check = false
            }
            if (fragment.mViewModel.createProduct.productName.isNullOrEmpty()) {
                fragment.dataBinding.layoutAddProduct.editName.setHintTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.red
                    )
                )
                check = false
            }

            // Size is only required for TYPE_BBS transactions. Every other type skips this check.
            if (fragment.mViewModel.typeTransaction == TransportOptionType.TYPE_BBS && !fragment.mViewModel.createProduct.isValidSize()) {
                fragment.dataBinding.layoutAddProduct.textSize.setHintTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(), R.color.red
                    )
                )
                check = false
            }
            // Exactly one value is emitted per invocation.
            emit(check)
        }
        collector.emitAll(flow)
    }
}
