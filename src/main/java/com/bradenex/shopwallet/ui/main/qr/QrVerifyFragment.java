/*
 * Shows a live camera scanner for QR codes inside the fragment's scanContainer layout. setupViews
 * builds the scanner view, which onResume then starts and onPause stops. The fragment registers
 * itself as the result handler each time the camera starts. Its view model comes from a
 * ViewModelProvider scoped to this fragment.
 */
package com.bradenex.shopwallet.ui.main.qr;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bradenex.shopwallet.R;
import com.bradenex.shopwallet.databinding.FragmentQrVerifyBinding;
import com.bradenex.shopwallet.ui.main.qr.view.CustomViewFinderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import com.bradenex.shopbase.base.BaseFragment;

@AndroidEntryPoint(BaseFragment.class)
public class QrVerifyFragment extends Hilt_QrVerifyFragment<FragmentQrVerifyBinding, QrVerifyViewModel> implements ZXingScannerView.ResultHandler {

    public static QrVerifyFragment newInstance() {
        return new QrVerifyFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qr_verify;
    }

    /**
     * Stays null until setupViews runs, so onResume, onPause and resetCamereQR all require
     * setupCamera to have run first.
     */
    ZXingScannerView mScannerView;

    @Override
    public void setupViews(View view) {
        setupCamera();
    }

    private void setupCamera() {
        // The anonymous subclass swaps the default overlay for CustomViewFinderView, then
        // recolours its border with colorAccent, replacing the white border set in its init.
        mScannerView = new ZXingScannerView(requireContext()){
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                CustomViewFinderView viewFinder = new CustomViewFinderView(context);
                viewFinder.setBorderColor(getResources().getColor(R.color.colorAccent));
                return viewFinder;
            }
        };;

        // Limiting the formats to QR_CODE keeps the decoder from reporting other barcode types.
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        mScannerView.setFormats(formats);
        ((FragmentQrVerifyBinding) dataBinding).scanContainer.addView(mScannerView);

        ((FragmentQrVerifyBinding) dataBinding).scanContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void handleResult(Result result) {

    }




    /**
     * Does the same as onResume: it registers the handler again and restarts the camera, so it can
     * re-arm scanning while the fragment stays visible.
     */
    public void resetCamereQR() {
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The handler is set before startCamera, so decoded frames always have a receiver.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the fragment is not in the foreground, and onResume reopens
        // it.
        mScannerView.stopCamera();
    }

    @Override
    protected QrVerifyViewModel getMViewModel() {
        // ViewModelProvider(this) keys the instance to this fragment's store, so repeated calls
        // return the same QrVerifyViewModel.
        return new ViewModelProvider(this).get(QrVerifyViewModel.class);
    }

}
