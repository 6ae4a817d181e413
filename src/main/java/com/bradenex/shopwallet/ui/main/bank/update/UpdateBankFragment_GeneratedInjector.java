/*
 * Hilt entry point in the fragment component whose one method injects the dependencies of an
 * UpdateBankFragment.
 */
package com.bradenex.shopwallet.ui.main.bank.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateBankFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateBankFragment_GeneratedInjector {
  void injectUpdateBankFragment(UpdateBankFragment updateBankFragment);
}
