/*
 * Hilt entry point installed in the fragment component: the component implements this interface,
 * and calling its one method injects the dependencies of a SelectBankAccountDialogFragment.
 */
package com.bradenex.shopwallet.ui.main.bank.selectbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectBankAccountDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectBankAccountDialogFragment_GeneratedInjector {
  void injectSelectBankAccountDialogFragment(
      SelectBankAccountDialogFragment selectBankAccountDialogFragment);
}
