/*
 * Shows a bottom-sheet dialog holding a ZXing camera view, passes the first decoded barcode text
 * to a listener set by the caller, then dismisses itself. onViewCreated binds the views, styles
 * the scanner and chooses the formats. onResume installs the result handler and starts the camera,
 * and onPause stops it. The torch state lives in isTurnOnFlash: the flash icon toggles it, and it
 * is reapplied each time the camera restarts.
 */
package com.bradenex.product.ui.bills;

import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradenex.base.BaseBottomDialogFragment;
import com.bradenex.product.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class BarCodeScannerDialogFragmentV2 extends BaseBottomDialogFragment {


    @Override
    protected boolean needTranslationAnimation() {
        return false;
    }

    @Override
    protected void onDismissBottomSheet(View view) {

    }

    @Override
    protected void startPresent() {

    }

    @Override
    protected float setHeight() {
        return 0;
    }

    @BindView(R.id.flash_light_control_iv)
    ImageView mFlashLightControlIV;

    @BindView(R.id.scanner_view_zc)
    ZXingScannerView mScannerView;

    @OnClick(R.id.action_back_iv)
    void close() {
        dismissAllowingStateLoss();
    }

    /**
     * Flips the stored flag before applying it, so switchFlashLight and a later onResume both see
     * the new value.
     */
    @OnClick(R.id.flash_light_control_iv)
    void coltrolFlashLight() {
        isTurnOnFlash = !isTurnOnFlash;
        switchFlashLight(isTurnOnFlash);
    }

    private IFScannerBarCodeListener mListener;

    /**
     * Returns this so the call can be chained onto newInstance(). Setting a new listener replaces
     * the previous one.
     */
    public BarCodeScannerDialogFragmentV2 setListener(IFScannerBarCodeListener mListener) {
        this.mListener = mListener;
        return this;
    }

    public static BarCodeScannerDialogFragmentV2 newInstance() {

        return new BarCodeScannerDialogFragmentV2();
    }

    public interface IFScannerBarCodeListener {
        void doScanner(String barCode);
    }

    /**
     * With no selected indices (null or empty), every position in ZXingScannerView.ALL_FORMATS is
     * selected. For example, a list of n formats yields indices 0 to n-1, so all n formats are
     * enabled. The null check lets this method run before the scanner view is bound.
     */
    public void setupFormats() {
        List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
        if (mSelectedIndices == null || mSelectedIndices.isEmpty()) {
            mSelectedIndices = new ArrayList<Integer>();
            for (int i = 0; i < ZXingScannerView.ALL_FORMATS.size(); i++) {
                mSelectedIndices.add(i);
            }
        }

        for (int index : mSelectedIndices) {
            formats.add(ZXingScannerView.ALL_FORMATS.get(index));
        }
        if (mScannerView != null) {
            mScannerView.setFormats(formats);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setupViews dereferences mScannerView directly.
        ButterKnife.bind(this, view);
        setupViews();
    }

    private void setupViews() {
        // Context.getColor(int) needs API level M, so older devices keep the scanner's default
        // border and mask colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScannerView.setBorderColor(requireContext().getColor(R.color.white));
            mScannerView.setMaskColor(requireContext().getColor(R.color.background_scanner));
        }

        mScannerView.setLaserEnabled(false);
        setupFormats();
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A scan is forwarded, and the dialog closed, only when a listener is set. Without one the
        // result is dropped and the dialog stays open.
        mScannerView.setResultHandler(new ZXingScannerView.ResultHandler() {
            @Override
            public void handleResult(Result result) {
                if (mListener != null) {
                    mListener.doScanner(result.getText());
                    close();
                }
            }
        });
        mScannerView.startCamera(mCameraId);
        // The flash is set after startCamera, so the restarted camera picks up the torch state
        // saved before the pause.
        mScannerView.setFlash(isTurnOnFlash);
        mScannerView.setAutoFocus(true);
    }

    private boolean mFlash = false;
    private boolean mAutoFocus;
    private int mCameraId = -1;
    private CameraManager mCameraManager;

    private ArrayList<Integer> mSelectedIndices;

    /**
     * The layout must contain flash_light_control_iv, scanner_view_zc and action_back_iv, or
     * binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.p_fragment_dialog_zxing_bar_code_scanner;
    }

    boolean isTurnOnFlash = false;

    /**
     * Applies the torch state to the camera and swaps the icon: one drawable while on, another
     * while off.
     */
    public void switchFlashLight(boolean status) {
        mScannerView.setFlash(status);
        if (status) {
            mFlashLightControlIV.setImageResource(R.drawable.gsource_ic_quick_response);
        } else {
            mFlashLightControlIV.setImageResource(R.drawable.ic_quickresponse_green);
        }
    }

    private void initFlash() {
    }
}
