/*
 * Shows a screen for confirming the assets of one order, fetched by a code passed in the fragment
 * arguments. The view model loads the order and holds the asset list, and this fragment redraws
 * the list when told to. Row actions from the adapter add or remove barcodes, either typed into a
 * dialog or scanned, or change the new and old amounts through a popup. Each view model update
 * reports a row position, and only that row is redrawn with a named payload. Confirming sends the
 * result to the optional callback and closes the screen.
 */
package com.example.gchat.internalchat.qlts.confirm

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gchat.R
import com.example.gchat.data.model.qlts.QltsOrder
import com.example.gchat.data.viewmodel.ConfirmQltsVM
import com.example.gchat.databinding.FragmentConfirmQltsBinding
import com.example.gchat.databinding.PopupAmountBinding
import com.example.gchat.dialog.InputBarCodeDialog
import com.example.gchat.internalchat.barcode.ScanBarcodeFragment
import com.bradenex.base.mvvm.BaseFragment
import kotlin.reflect.KClass

class ConfirmQltsFragment : BaseFragment<ConfirmQltsVM, FragmentConfirmQltsBinding>() {
    override val idLayout: Int = R.layout.fragment_confirm_qlts

    override var clazz: KClass<ConfirmQltsVM> = ConfirmQltsVM::class

    /**
     * Set only through newInstance and kept as a field; only the order code goes into the
     * arguments bundle.
     */
    private var callBack: ((QltsOrder) -> Unit)? = null

    val confirmAdapter = ConfirmQltsAdapter()

    /**
     * The steps run in this order so that the code is read from the arguments before it is used to
     * load the order, and the observer is in place before results arrive.
     */
    override fun doViewCreated(view: View) {
        getBundleData()
        initView()
        observeData()
        viewModel.getOrderByCode(viewModel.code)
    }

    private fun initView() {
        binding.apply {
            ivConfirmQltsBack.setOnClickListener {
                back()
            }
            tvQltsMinichatActionConfirm.setOnClickListener {
                // The callback and back() run only once confirmAsset calls the block with the
                // confirmed order.
                viewModel.confirmAsset {
                    callBack?.invoke(it)
                    back()
                }
            }
        }
        initAdapter()
    }

    private fun initAdapter() {
        binding.rcConfirmQlts.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rcConfirmQlts.adapter = confirmAdapter.adapter
        // The adapter's value is passed straight through as the first argument of
        // searchOrderFromBarCode, together with the barcode typed into the dialog.
        confirmAdapter.onAddItem = {
            showDialogInputBarCode { barcode ->
                viewModel.searchOrderFromBarCode(it, barcode) { position ->
                    confirmAdapter.adapter.notifyItemChanged(position, "PAYLOAD_ADD_BARCODE")
                }
            }
        }
        confirmAdapter.onScanCode = { assetId ->
            val fragment = ScanBarcodeFragment.newInstance { code ->
                if (!code.isNullOrEmpty() && assetId.isNotEmpty()) {
                    // Runs only when the scan returned a non-empty code and the row has a
                    // non-empty assetId; otherwise the scan result is dropped.
                    viewModel.searchOrderFromBarCode(assetId, code) {
                        confirmAdapter.adapter.notifyItemChanged(it, "PAYLOAD_ADD_BARCODE")
                    }
                }
            }
            addFragment(fragment)
        }
        confirmAdapter.onRemoveAssetBarCode = { assetId, code ->
            viewModel.removeOrderAssetCode(assetId, code) {
                confirmAdapter.adapter.notifyItemChanged(it, "PAYLOAD_ADD_BARCODE")
            }
        }
        confirmAdapter.onChangeAmountNew = { view, item ->
            item.apply {
                // The new amount can use only what the old amount leaves free. For example,
                // maxAmount 10 and amountOld 3 give max 7, and a null amountOld counts as 0. When
                // max is 0 or less, no popup is shown.
                val max = maxAmount - (amountOld ?: 0)
                if (max > 0) {
                    showPopupChangeNumber(view, max) {
                        viewModel.updateAmountNew(assetId!!, it) {
                            confirmAdapter.adapter.notifyItemChanged(it, "PAYLOAD_UPDATE_AMOUNT")
                        }
                    }
                }
            }
        }
        confirmAdapter.onChangeAmountOld = { view, item ->
            item.apply {
                // Mirrors the new-amount case: the old amount is capped at maxAmount minus
                // amountNew.
                val max = maxAmount - (amountNew ?: 0)
                if (max > 0) {
                    showPopupChangeNumber(view, max) {
                        viewModel.updateAmountOld(assetId!!, it) {
                            confirmAdapter.adapter.notifyItemChanged(it, "PAYLOAD_UPDATE_AMOUNT")
                        }
                    }
                }
            }
        }
    }

    private fun getBundleData() {
        viewModel.code = arguments?.getString(EXTRA_ORDER_CODE)
    }

    private fun observeData() {
        // A false value is ignored. A true value resubmits a fresh copy of the view model's list,
        // because submitList skips a list that is the same instance as the current one.
        viewModel.updateAssetList.observe(viewLifecycleOwner) {
            if (it) {
                confirmAdapter.adapter.submitList(viewModel.assetList.toMutableList())
            }
        }
    }

    private fun showDialogInputBarCode(onResult: (String) -> Unit) {
        val builder = InputBarCodeDialog.Builder(onResult)
        InputBarCodeDialog.newInstance(builder).show(requireActivity().supportFragmentManager, "show-dialog-input-barcode")
    }

    /**
     * Builds a new popup on every call. Choosing a row passes that value to onResult and dismisses
     * the popup.
     */
    private fun showPopupChangeNumber(view: View, number: Int, onResult: (Int) -> Unit) {
        val popupWindow = PopupWindow()
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.popup_amount, null, false)
        // The binding is cast, so the inflated layout must produce a PopupAmountBinding.
        val popupBinding = DataBindingUtil.bind<ViewDataBinding>(v) as PopupAmountBinding
        val amountAdapter = AmountAdapter()
        amountAdapter.onClickItem = {
            onResult.invoke(it)
            popupWindow.dismiss()
        }
        // number is the cap computed by the caller, and AmountAdapter builds the choices from it.
        amountAdapter.submitData(number)
        popupBinding.rcAmount.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        popupBinding.rcAmount.adapter = amountAdapter.adapter
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = resources.getDimensionPixelSize(R.dimen._100sdp)
        popupWindow.contentView = popupBinding.root
        popupWindow.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Being focusable, with a transparent background, lets a touch outside the popup dismiss
        // it.
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        val xy = IntArray(2)
        view.getLocationOnScreen(xy)
        // Places the popup at the anchor's screen x position and 20sdp below the anchor's top
        // edge.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xy[0],
            xy[1] + resources.getDimensionPixelSize(R.dimen._20sdp))
    }

    companion object {
        const val EXTRA_ORDER_CODE = "EXTRA_ORDER_CODE"

        /**
         * callback may be null, and confirming then only closes the screen.
         */
        fun newInstance(orderCode: String, callback: ((QltsOrder) -> Unit)? = null): ConfirmQltsFragment {
            val fm = ConfirmQltsFragment()
            fm.callBack = callback
            val b = Bundle().apply {
                putString(EXTRA_ORDER_CODE, orderCode)
            }
            fm.arguments = b
            return fm
        }
    }
}
