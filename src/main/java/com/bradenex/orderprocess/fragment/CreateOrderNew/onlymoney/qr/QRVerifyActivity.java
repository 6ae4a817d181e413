/*
 * Hosts the QR scanning flow: it builds the presenter, which supplies the scanner fragment, and
 * adds that fragment at startup.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.qr;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bradenex.base.ContainerActivity;
import com.bradenex.base.viper.ViewFragment;

public class QRVerifyActivity extends ContainerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QRVerifyPresenter presenter = new QRVerifyPresenter(this);
        Fragment rootFragment = presenter.getFragment();
        // Nothing is shown if the presenter yields no fragment.
        if(rootFragment != null) {
            addFragment(rootFragment, true);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes the whole screen instead of popping fragments, so pressing back from the
        // verification step also leaves the flow.
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public ViewFragment onCreateFirstFragment() {
        return null;
    }
}
