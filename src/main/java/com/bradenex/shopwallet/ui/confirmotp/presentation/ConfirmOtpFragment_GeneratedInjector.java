/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * ConfirmOtpFragment gets its members injected. OriginatingElement ties it to that fragment.
 */
package com.bradenex.shopwallet.ui.confirmotp.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmOtpFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmOtpFragment_GeneratedInjector {
  void injectConfirmOtpFragment(ConfirmOtpFragment confirmOtpFragment);
}
