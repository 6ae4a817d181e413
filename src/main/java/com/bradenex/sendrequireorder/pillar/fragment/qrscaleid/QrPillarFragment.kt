/*
 * Shows a camera scanner limited to QR codes and hands each decoded text to the view model as a
 * scale id. When the view model publishes a non-null MQTT configuration, the camera stops. The
 * fragment then replaces itself in container_frame_activity with OrderPillarFragment, passing the
 * configuration as JSON and the package list string from its arguments. The camera is stopped in
 * onPause and restarted in onResume only when onPause stopped it.
 */
package com.bradenex.sendrequireorder.pillar.fragment.qrscaleid

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gui.view.clicks
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.view.CustomViewFinderView
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.FragmentQrPillarBinding
import com.bradenex.sendrequireorder.pillar.fragment.pillar.OrderPillarFragment
import com.bradenex.shopbase.base.BaseFragment
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView

@AndroidEntryPoint(BaseFragment::class)
class QrPillarFragment : Hilt_QrPillarFragment<FragmentQrPillarBinding, QRPillarViewModel>(),
    ZXingScannerView.ResultHandler {

    private var mScannerView: ZXingScannerView? = null

    /**
     * Set only when onPause stopped an existing scanner, and onResume restarts the camera only
     * when this flag is set.
     */
    private var mCameraStoppedOnPause = false

    companion object {
        @JvmStatic
        fun newInstance(listPackage: String): QrPillarFragment {
            return QrPillarFragment().apply {
                val bundle = Bundle()
                bundle.putString("LIST_PACKAGE", listPackage)
                arguments = bundle
            }
        }
    }

    override val mViewModel: QRPillarViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_qr_pillar
    }

    override fun setupViews(view: View) {
        setupEvents()
        setupQRCamera()
        mViewModel.initObserveViewModel()
        // filterNotNull skips the initial null and the null emitted after a failed lookup, so only
        // a successful configuration navigates away.
        mViewModel.mConfigMQTT.filterNotNull().onEach {
            mScannerView?.stopCamera()
            val scID = Gson().toJson(it)
            val listPackageStr = arguments?.getString("LIST_PACKAGE") ?: ""

            parentFragmentManager.apply {
                beginTransaction()
                    .replace(
                        R.id.container_frame_activity, OrderPillarFragment.newInstance(
                            scID, listPackageStr,
                        ), null
                    )
                    .commit()
            }

        }.launchIn(lifecycleScope)
    }

    private fun setupQRCamera() {
        // An anonymous subclass replaces the default view finder with CustomViewFinderView and
        // gives it empty trade mark text.
        mScannerView = object : ZXingScannerView(requireContext()) {

            override fun createViewFinderView(context: Context): IViewFinder {
                val viewFinderView = CustomViewFinderView(context)
                viewFinderView.setTRADE_MARK_TEXT("")
                return viewFinderView
            }
        }
        // Restricting the formats to QR_CODE keeps the decoder from reporting other barcode types.
        val formats: MutableList<BarcodeFormat> = java.util.ArrayList()
        formats.add(BarcodeFormat.QR_CODE)
        mScannerView?.setFormats(formats)
        mScannerView?.let {
            dataBinding.flContent.addView(it)
            dataBinding.flContent.setOnClickListener(null)

            mScannerView?.setResultHandler(this)
            mScannerView?.startCamera()
        }
    }

    private fun setupEvents() {
        dataBinding.ivBack.clicks()
            .onEach { activity?.finish() }
            .launchIn(lifecycleScope)
    }

    override fun onPause() {
        super.onPause()
        if (mScannerView != null) {
            mScannerView?.stopCamera()
            mCameraStoppedOnPause = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera is started again when returning after a pause.
        if (mCameraStoppedOnPause) {
            mCameraStoppedOnPause = false
            mScannerView?.setResultHandler(this)
            mScannerView?.startCamera()
        }
    }

    override fun handleResult(rawResult: Result?) {
        // A StateFlow ignores a value equal to its current one, so scanning the same code again
        // does not start a second lookup. A null text becomes an empty string, which still passes
        // filterNotNull.
        mViewModel._mScaleId.value = rawResult?.text ?: ""
        // The preview resumes right after each result, so scanning continues until a configuration
        // arrives and stops the camera.
        mScannerView?.resumeCameraPreview(this)
    }
}
