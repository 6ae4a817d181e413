/*
 * Camera screen that scans only QR codes and hands each decoded text to the presenter, which looks
 * the code up and may push a follow-up fragment through addFragment. The scanner view is created
 * in initLayout, then started and stopped with the fragment's resume and pause. resetCamereQR
 * restarts it after a failed lookup.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.qr;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradenex.base.viper.ViewFragment;
import com.bradenex.orderprocess.R;
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.view.CustomViewFinderView;
import com.bradenex.utils.ContextUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRVerifyFragment extends ViewFragment<QRVerifyContact.Presenter> implements QRVerifyContact.View, ZXingScannerView.ResultHandler {

    @BindView(R.id.scan_container)
    FrameLayout container;

    /**
     * Null until setupCamera runs, so every method that uses it needs initLayout to have run
     * first.
     */
    ZXingScannerView mScannerView;

    @OnClick(R.id.ivClose)
    void onBack() {
        // Returns quietly when the activity is gone or unusable, which avoids a crash on a late
        // tap.
        if (!ContextUtils.isValidContext(getActivity())) return;
        getActivity().onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_qr;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        setupCamera();
    }

    private void setupCamera() {
        // The anonymous subclass swaps the library's default viewfinder for a custom one that
        // draws an instruction text and an accent-coloured border.
        mScannerView = new ZXingScannerView(requireContext()) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                CustomViewFinderView viewFinderView = new CustomViewFinderView(context);
                viewFinderView.setTRADE_MARK_TEXT("Vui lòng đưa camera vào QR của nhân viên\nGHTK cung cấp để xác thực thông tin thu tiền!");
                viewFinderView.setBorderColor(getResources().getColor(R.color.colorAccent));
                return viewFinderView;
            }
        };
        // Limiting formats to QR_CODE keeps the decoder from reporting other barcode types.
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        mScannerView.setFormats(formats);
        container.addView(mScannerView);

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void addFragment(Fragment fragment) {
       showFragment(fragment);
    }

    @Override
    public void resetCamereQR() {
        // Re-registers the handler before restarting, so the next decoded code reaches
        // handleResult again.
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    public static QRVerifyFragment getInstance() {
        return new QRVerifyFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera while the fragment is hidden; onResume reopens it.
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // Passes the raw decoded text unchanged; the presenter shows progress and makes the
        // network lookup.
        mPresenter.showOrderVerify(rawResult.getText());
    }
}
