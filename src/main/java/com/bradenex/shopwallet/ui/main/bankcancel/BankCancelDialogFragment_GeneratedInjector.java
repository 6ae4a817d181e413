/*
 * Hilt entry point in the fragment component; its one method injects the dependencies of a
 * BankCancelDialogFragment.
 */
package com.bradenex.shopwallet.ui.main.bankcancel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankCancelDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankCancelDialogFragment_GeneratedInjector {
  void injectBankCancelDialogFragment(BankCancelDialogFragment bankCancelDialogFragment);
}
