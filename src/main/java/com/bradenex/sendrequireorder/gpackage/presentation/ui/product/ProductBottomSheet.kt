/*
 * Hosts the product selection flow inside a bottom sheet that cannot be dragged. newInstance puts
 * the warning message, the isXFast flag and the service model, as JSON, into the arguments bundle.
 * It sets the transport type and the result callback straight on fields. When the view is created,
 * these values are read back and a ProductSelectionFragment is added to the child container; its
 * result goes to onDone and its close callback dismisses the sheet. Callers can chain
 * actionOnDisMiss to hear when the sheet's view is destroyed.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bradenex.common.utils.GsonUtils
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.LayoutProductContainerBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.shopbase.base.NonViewModelBaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProductBottomSheet : NonViewModelBaseBottomSheetFragment<LayoutProductContainerBinding>() {

    /**
     * Kept only in memory, not in the arguments bundle; newInstance sets it before the sheet is
     * shown.
     */
    private var typeTransport: TransportOptionType = TransportOptionType.TYPE_NORMAL
    private var isXFastPoint = false
    /**
     * Receives the child fragment's selection result, which may be null.
     */
    private var onDone: ((result: Pair<TransportOptionType, ProductServiceModel>?) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    companion object {

        @JvmStatic
        fun newInstance(
            isXFastPoint : Boolean = false,
            msgBBSWarning: String,
            isXFast: Boolean,
            typeTransport: TransportOptionType,
            productModelService: ProductServiceModel,
            onDone: ((result: Pair<TransportOptionType, ProductServiceModel>?) -> Unit)? = null
        ): ProductBottomSheet {
            val bottomSheet = ProductBottomSheet()
            val bundle = Bundle()
            bundle.putString("MSG_BBS_WARNING", msgBBSWarning)
            bundle.putBoolean("ISXFAST", isXFast)
            // The model is stored as a JSON string so it fits in the Bundle; onViewCreated parses
            // it back with the same GsonUtils instance.
            bundle.putString("PRODUCT_SERVICE", GsonUtils.getInstance().toJson(productModelService))
            bottomSheet.typeTransport = typeTransport
            bottomSheet.onDone = onDone
            bottomSheet.isXFastPoint = isXFastPoint
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_product_container

    override fun initView(view: View) {
        val bottomSheetDialog = dialog as BottomSheetDialog
        // With dragging turned off, a swipe cannot close the sheet.
        bottomSheetDialog.behavior.isDraggable = false
    }

    override fun onViewCreated() {
        // Stays an empty ProductServiceModel when the sheet has no arguments.
        var productServiceModel = ProductServiceModel()
        arguments?.let {
            it.getString("PRODUCT_SERVICE", "")?.let {
                productServiceModel = GsonUtils.getInstance().fromJson(it, ProductServiceModel::class.java)
            }
        }
        val msgBSWarning = arguments?.getString("MSG_BBS_WARNING", "") ?: ""
        val isXFast = arguments?.getBoolean("ISXFAST", false) ?: false


        val initialFrag: Fragment = ProductSelectionFragment.newInstance(
            false,
            msgBSWarning,
            isXFast,
            typeTransport,
            productServiceModel,
            {
                onDone?.invoke(it)
            },
            {
                // The child ends the flow by dismissing this sheet, which leads to onDestroyView
                // and so to onDismiss.
                dismiss()
            }
        )

        val fragmentManager = childFragmentManager
        fragmentManager.beginTransaction().apply {
            add(R.id.flProductContainer, initialFrag, null)
            commit()
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit) : ProductBottomSheet {
        onDismiss = callback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown, each time the view is destroyed, whatever caused the
        // dismissal.
        onDismiss?.invoke()
    }
}
