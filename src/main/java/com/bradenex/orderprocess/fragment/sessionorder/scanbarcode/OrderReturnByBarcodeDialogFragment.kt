/*
 * Full-screen dialog that scans CODE_128 barcodes with a ZXing camera view, passes each decoded
 * text to the view model's searchOrder, and shows the view model's order list, messages and
 * confirm result. The camera is started in onResume and stopped in onPause, and after each scan
 * the preview is resumed so scanning continues. mIsShowPopup keeps message popups to one at a time
 * while scans keep arriving. Confirming and deleting all both go through a dialog before the view
 * model is called.
 */
package com.bradenex.orderprocess.fragment.sessionorder.scanbarcode

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradenex.base.mvvm.BaseDialogFragment
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.FragmentDialogOrderReturnByBarcodeBinding
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import kotlin.reflect.KClass

class OrderReturnByBarcodeDialogFragment : BaseDialogFragment<OrderReturnByBarcodeViewModel, FragmentDialogOrderReturnByBarcodeBinding>(), ZXingScannerView.ResultHandler
{

    // True while a messageLivedata popup is open; messages arriving then are dropped, not queued,
    // and only that popup's OK button clears it.
    private var mIsShowPopup : Boolean = false
    // Reset to false in onResume because the camera restarts there with the flash off.
    private var mIsTurnOnFlash = false
    private var mAdapter : OrderReturnAdapter? = null

    companion object {

        @JvmStatic
        fun newInstance(): OrderReturnByBarcodeDialogFragment {
            return OrderReturnByBarcodeDialogFragment()
        }

    }

    override val idLayout: Int
        get() = R.layout.fragment_dialog_order_return_by_barcode
    override var clazz: KClass<OrderReturnByBarcodeViewModel> = OrderReturnByBarcodeViewModel::class

    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Float {
        return 1f
    }

    override fun onPause() {
        super.onPause()
        binding.scannerViewZxing.stopCamera()
    }

    // The handler and camera are set up here rather than in doViewCreated, so they are restored
    // each time onPause has stopped the camera.
    override fun onResume() {
        super.onResume()
        binding.imvFlash.setImageResource(R.drawable.ic_flash_off)
        binding.scannerViewZxing.setResultHandler(this)
        binding.scannerViewZxing.startCamera(-1)
        binding.scannerViewZxing.setFlash(false)
        binding.scannerViewZxing.setAutoFocus(true)
        mIsTurnOnFlash = false
    }

    override fun doViewCreated(view: View) {
        setupBarcodeScanner()
        setupAdapter()
        initListener()
    }

    override fun subscribeObserver() {
        super.subscribeObserver()
        viewModel.orderPackageDataList.observe(this) {
            mAdapter?.refreshList(it)
            // With three orders, the confirm label is formatted with "3"; an empty list hides the
            // delete-all button and the list and shows the scanner hint instead.
            binding.tvConfirm.text = getString(R.string.order_return_confirm, it.size.toString())
            binding.tvDeleteAll.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.rvCodeList.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.tvMessageScanner.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }

        viewModel.messageLivedata.observe(this) {
            if (!mIsShowPopup) {
                // Known message keys from the view model are shown as localized text
                val message = when (it) {
                    "BARCODE_WRONG_FORMAT" -> getString(R.string.barcode_wrong_format)
                    "ORDER_NOT_FOUND" -> getString(R.string.order_not_found)
                    "ORDER_ADDED" -> getString(R.string.order_added)
                    else -> it
                }

                mIsShowPopup = true
                showMessage(message) { fragment ->
                    mIsShowPopup = false
                    fragment.dismiss()
                }
            }
        }

        // Only a true value reacts; pressing OK dismisses both the popup and this dialog.
        viewModel.isConfirmSuccess.observe(this) {
            if (it) {
                showMessage(getString(R.string.confirm_return_success)) { fragment ->
                    this@OrderReturnByBarcodeDialogFragment.dismiss()
                    fragment.dismiss()
                }
            }
        }
    }

    override fun handleResult(rawResult: Result?) {
        if (rawResult != null) {
            val data = rawResult.text
            viewModel.searchOrder(data)

            // The scanner view hands over one result and then pauses its preview, so it must be
            // resumed here or no further barcode would be read; a null result skips the resume.
            binding.scannerViewZxing.resumeCameraPreview(this)
        }
    }

    private fun setupBarcodeScanner() {
        // Only CODE_128 is decoded; barcodes in other formats produce no result.
        val formats  = mutableListOf(BarcodeFormat.CODE_128)
        // Context.getColor exists only from API 23, so on older devices the border keeps its
        // default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scannerViewZxing.setBorderColor(requireContext().getColor(R.color.white))
        }
        binding.scannerViewZxing.setLaserEnabled(false)
        binding.scannerViewZxing.setFormats(formats)
    }

    private fun setupAdapter() {
        // Without an attached activity, mAdapter stays null; the list observer's safe call and
        // confirmOrder's early return both allow for that.
        activity?.let {
            mAdapter = OrderReturnAdapter(it)
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding.rvCodeList.setLayoutManager(layoutManager)
            binding.rvCodeList.setAdapter(mAdapter)
            mAdapter?.apply {
                setOnItemClickListener { s, id ->
                    s?.apply {
                        // A null clicked item opens nothing; otherwise the item is passed as the
                        // second argument to the detail dialog, which is shown as a child.
                        NewDetailOrderFragment.newInstance("", this, "", -1)
                            .show(childFragmentManager, "")
                    }
                }
                setOnDeleteListener {
                    viewModel.deleteOrder(it)
                }
            }
        }
    }

    private fun initListener() {
        // Placeholder label until orderPackageDataList emits and replaces it with the counted
        // text.
        binding.tvConfirm.text = getString(R.string.order_confirm)
        binding.imvClose.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener { confirmOrder() }
        binding.tvDeleteAll.setOnClickListener { confirmDeleteAll() }
        binding.imvFlash.setOnClickListener {
            mIsTurnOnFlash = !mIsTurnOnFlash
            switchFlashLight(mIsTurnOnFlash)
        }
    }

    private fun switchFlashLight(status: Boolean) {
        binding.scannerViewZxing.setFlash(status)
        binding.imvFlash.setImageResource(if (status) R.drawable.ic_flash_on else R.drawable.ic_flash_off)
    }


    // Touching outside does not close the popup, so the OK listener is the only way out, which
    // keeps mIsShowPopup in step with what is shown.
    private fun showMessage(message: String, onClickListener: PopupDefaultIOS.OnClickButton) {
        var layoutDialog = PopupDefaultIOS.newInstance()
        layoutDialog.setmTitle(getString(R.string.notify))
        layoutDialog.content = message
        layoutDialog.setOnClickButtonRight(getString(R.string.ok), onClickListener)
        layoutDialog.touchOutSide = false
        showDialogFragment(layoutDialog)
    }

    private fun confirmOrder() {
        // A null adapter makes the method do nothing; a count of 0 shows an error, and otherwise
        // viewModel.confirmOrder runs only once the dialog action fires.
        val itemCount = mAdapter?.getItemCount() ?: return

        if (itemCount == 0) {
            showErrorMessage(
                null,
                getString(R.string.please_select_order),
                null
            )
            return
        } else {
            val action = DialogMessageGchatAction { viewModel.confirmOrder() }
            showConfirmDialog(
                null,
                getString(R.string.message_confirm, itemCount.toString()),
                null,
                action
            )
        }
    }

    private fun confirmDeleteAll() {
        // OK dismisses the popup and then calls deleteAll; Cancel only dismisses it, and its
        // button is colored red.
        val dialog = PopupDefaultIOS.newInstance()
        dialog.setmTitle(getString(R.string.notify))
        dialog.content = getString(R.string.message_delete_confirm)
        dialog.setOnClickButtonRight(getString(R.string.ok)) {
            it?.dismiss()
            viewModel.deleteAll()
        }
        dialog.setOnClickButtonLeft(getString(R.string.cancel_action)) {
            it?.dismiss()
        }
        dialog.setLeftColor(Color.RED)
        showDialogFragment(dialog)
    }


}
