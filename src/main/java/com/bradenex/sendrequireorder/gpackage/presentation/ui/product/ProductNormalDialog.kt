/*
 * Shows the same product selection flow as ProductBottomSheet, but in a dialog that fades and
 * scales in from the center. newInstance keeps the service model, transport type and result
 * callback in fields, and puts only the warning message and isXFast flag in the arguments bundle.
 * setupViews reads the keyboard height limit from the injected ConfigServiceProvider and starts
 * the entry animation. It then adds a ProductSelectionFragment to the child container and makes
 * taps on the outer frame dismiss the dialog. If building or adding the child fails, the dialog
 * closes and logs the error message as an analytics event.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.gcustomviews.animation.animation.AlphaConfig
import com.bradenex.gcustomviews.animation.animation.AnimationHelper
import com.bradenex.gcustomviews.animation.animation.ScaleConfig
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.common.LogUtilsOrder
import com.bradenex.orderprocess.`object`.TransportOptionType
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.DialogFragmentProductTooltipBinding
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt generates Hilt_ProductNormalDialog on top of NonViewModelBaseDialogFragment, which is how
 * configServiceProvider gets injected before setupViews reads it.
 */
@AndroidEntryPoint(NonViewModelBaseDialogFragment::class)
class ProductNormalDialog : Hilt_ProductNormalDialog<DialogFragmentProductTooltipBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(
            isXFastPoint: Boolean = false,
            msgBBSWarning: String,
            isXFast: Boolean,
            typeTransport: TransportOptionType,
            productModelService: ProductServiceModel,
            onDone: ((result: Pair<TransportOptionType, ProductServiceModel>?) -> Unit)? = null
        ): ProductNormalDialog {
            val bottomSheet = ProductNormalDialog()
            val bundle = Bundle()
            bundle.putString("MSG_BBS_WARNING", msgBBSWarning)
            bundle.putBoolean("ISXFAST", isXFast)
            // Unlike ProductBottomSheet, the model is set on the field directly rather than
            // serialized into the arguments.
            bottomSheet.productServiceModel = productModelService
            bottomSheet.typeTransport = typeTransport
            bottomSheet.onDone = onDone
            bottomSheet.isXFastPoint = isXFastPoint
            bottomSheet.arguments = bundle
            return bottomSheet
        }
    }

    @Inject
    lateinit var configServiceProvider: ConfigServiceProvider
    private var productServiceModel: ProductServiceModel = ProductServiceModel()
    private var typeTransport: TransportOptionType = TransportOptionType.TYPE_NORMAL
    override fun getLayoutId(): Int = R.layout.dialog_fragment_product_tooltip
    private var onDismiss: (() -> Unit)? = null
    private var onDone: ((result: Pair<TransportOptionType, ProductServiceModel>?) -> Unit)? = null
    private var isXFastPoint = false
    private var maxHeightKeyBoard: Int? = null

    /**
     * Built once for each dialog instance: an alpha fade-in combined with a scale from the center.
     */
    private val mShowAnimator: Animation = AnimationHelper.asAnimation()
        .withAlpha(AlphaConfig.IN)
        .withScale(ScaleConfig.CENTER)
        .toShow()

    override fun setupViews(view: View) {
        maxHeightKeyBoard = configServiceProvider.getHeightKeyBoardMaxValue()
        isCancelable = true
        // Cancelling first resets the animator, so if setupViews runs again the animation restarts
        // from the beginning.
        mShowAnimator.cancel()
        dataBinding.containerTl.startAnimation(mShowAnimator)
        initView()
        initEvent()
    }

    private fun initView() {
        // Any exception from creating or committing the child fragment is caught, so the dialog
        // closes instead of showing an empty container.
        try {
            val msgBSWarning = arguments?.getString("MSG_BBS_WARNING", "") ?: ""
            val isXFast = arguments?.getBoolean("ISXFAST", false) ?: false
            val initialFrag: Fragment = ProductSelectionFragment.newInstance(
                false,
                msgBSWarning,
                isXFast,
                typeTransport,
                productServiceModel,
                { onDone?.invoke(it) },
                { dismiss() }
            )

            val fragmentManager = childFragmentManager
            fragmentManager.beginTransaction().apply {
                add(R.id.flProductContainer, initialFrag, null)
                commit()
            }
        } catch (ext: Exception) {
            dismiss()
            val bundle = Bundle()
            bundle.putString("error", ext.message ?: "")
            // The error text goes under the key "error", as an empty string when the exception has
            // no message.
            LogUtilsOrder.logFirebaseEvent("ProductSelectionFragment", bundle, requireContext())
        }
    }

    private fun initEvent() {
        with(dataBinding) {
            // Each tap on the outer frame dismisses the dialog; collection runs in the fragment's
            // lifecycleScope and stops when the fragment is destroyed.
            this.containerFrame.clicks()
                .onEach {
                    dismiss()
                }.launchIn(this@ProductNormalDialog.lifecycleScope)
        }
    }

    /**
     * Returns this so the call chains after newInstance.
     */
    fun actionOnDisMiss(callback: () -> Unit): ProductNormalDialog {
        onDismiss = callback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires on every view teardown, whether the child, an outside tap or a cancel closed the
        // dialog.
        onDismiss?.invoke()
    }

    override fun setWidth() = 0.95f

    override fun setHeight() = 0.9f
}
