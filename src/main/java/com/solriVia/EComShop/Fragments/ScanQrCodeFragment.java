/*
 * Shows a camera preview that scans QR codes for a quick sign-in. setupViews wires the close
 * button, builds the reader on the surface view and starts it. Each detected payload is
 * Base64-decoded, and if it holds the expected marker and an underscore, its second
 * underscore-separated piece is passed as a shop id to doSignIn. The reader is re-initialised in
 * onResume and released in onPause, so it holds the camera only while the fragment is resumed.
 */
package com.solriVia.EComShop.Fragments;

import vn.obtenia.ghtk_pro.Fragments.BaseFragment;

import android.view.SurfaceView;
import android.view.View;

import com.solriVia.EComShop.Activities.FastSignInActivity;
import com.solriVia.EComShop.R;
import com.solriVia.EComShop.Utils.QRReader.QRDataListener;
import com.solriVia.EComShop.Utils.QRReader.QREader;
import com.solriVia.EComShop.Utils.Utils;
import com.bradenex.ui.views.GhtkTextView;

public class ScanQrCodeFragment extends BaseFragment {
    private SurfaceView mySurfaceView;
    private QREader qrEader;
    private GhtkTextView btnBack;
    private FastSignInActivity rootActivity;

    /**
     * The only way to set rootActivity. A fragment built any other way passes a detected shop id to
     * its host activity instead.
     */
    public static ScanQrCodeFragment instance(FastSignInActivity rootActivity) {
        ScanQrCodeFragment fragment = new ScanQrCodeFragment();
        fragment.rootActivity = rootActivity;
        return  fragment;
    }

    @Override
    public void setupViews(View view) {
        btnBack = view.findViewById(R.id.fragment_scan_qrcode_txt_close);
        btnBack.setOnClickListener((v) -> {
            getActivity().finish();
        });
        mySurfaceView = view.findViewById(R.id.camera_view);
        setupQREader();
        qrEader.start();
    }

    /**
     * Builds the reader with the surface's current size, so if this runs before layout the height
     * and width passed in can both be 0.
     */
    void setupQREader(){
        qrEader = new QREader.Builder(getContext(), mySurfaceView, new QRDataListener() {
            @Override
            public void onDetected(String data) {
                String str = Utils.decodeBase64(data);
                // For a decoded text split into the marker, 12345 and x, items[1] is 12345. A text
                // that ends right after its first underscore yields one item, because split drops
                // trailing empty strings, so nothing happens.
                if(str.contains("GHTK") && str.contains("_")){
                    String[] items = str.split("_");
                    if(items.length > 1){
                        String shopId = items[1];
                        FastSignInActivity target = rootActivity;
                        // Falls back to the host activity when no activity was injected through
                        // instance. If neither is available the detection is ignored.
                        if (target == null && getActivity() instanceof FastSignInActivity) {
                            target = (FastSignInActivity) getActivity();
                        }
                        if (target != null) {
                            target.doSignIn(shopId);
                        }
                    }
                }
            }
        }).facing(0).enableAutofocus(true).height(mySurfaceView.getHeight()).width(mySurfaceView.getWidth()).build();
    }

    @Override
    public void onResume() {
        super.onResume();
        qrEader.initAndStart(mySurfaceView);
    }

    @Override
    public void onPause() {
        super.onPause();
        qrEader.releaseAndCleanup();
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_scan_qrcode;
    }
}
