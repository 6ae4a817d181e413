/*
 * Dagger entry point installed in FragmentComponent, tied to QrVerifyFragment through
 * OriginatingElement; its single method injects members into a QrVerifyFragment instance.
 */
package com.bradenex.shopwallet.ui.main.qr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrVerifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrVerifyFragment_GeneratedInjector {
  void injectQrVerifyFragment(QrVerifyFragment qrVerifyFragment);
}
