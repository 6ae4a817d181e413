/*
 * Hosts a full-screen barcode scanner that hands the first decoded text to a callback and then
 * leaves the screen. newInstance stores the callback, and doViewCreated builds the scanner view
 * and adds it to the container. The camera runs only between onResume and onPause. On a result,
 * the handler passes result.text to the callback before calling back().
 */
package com.example.gchat.internalchat.barcode

import android.content.Context
import android.view.View

import com.example.gchat.R
import com.example.gchat.databinding.FragmentScanBarcodeBinding
import com.bradenex.base.mvvm.BaseNormalFragment

import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.view.CustomViewFinderView

import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanBarcodeFragment : BaseNormalFragment<FragmentScanBarcodeBinding>() {

    companion object {
        fun newInstance(callback: (String) -> Unit): ScanBarcodeFragment {
            val fragment = ScanBarcodeFragment()
            fragment.callback = callback
            return fragment

        }
    }

    private var callback: ((String) -> Unit)? = null
    override val idLayout: Int
        get() = R.layout.fragment_scan_barcode
    private var scannerView: ZXingScannerView? = null
    override fun doViewCreated(view: View) {
        binding.ivScanQrCodeBack.setOnClickListener{
            back()
        }
        initBarCode()
    }
    private fun initBarCode() {
        // Subclassed only to draw CustomViewFinderView in place of the scanner's default frame.
        scannerView =  object : ZXingScannerView(requireContext()) {
            override fun createViewFinderView(context: Context): IViewFinder {
                return CustomViewFinderView(context)
            }
        }
        // ALL_FORMATS lets the scanner decode any barcode or QR type it supports.
        scannerView?.setFormats(ZXingScannerView.ALL_FORMATS)
        scannerView?.let {
            binding.flScanQrCodeContainer.addView(it)
            binding.flScanQrCodeContainer.setOnClickListener(null)
        }
    }
    private val resultScanQrHandler =
        ZXingScannerView.ResultHandler { result ->
            callback?.invoke(result.text)
            back()
        }

    override fun onResume() {
        super.onResume()
        // The handler is attached again on each resume, before the camera starts, so results are
        // still delivered after returning to the fragment.
        scannerView?.setResultHandler(resultScanQrHandler)
        scannerView?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        scannerView?.stopCamera()
    }
}
