/*
 * Declares the injection method that the fragment-scoped component provides for filling
 * TransactionFragment's dependencies.
 */
package com.bradenex.shopwallet.ui.main.transaction;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionFragment_GeneratedInjector {
  void injectTransactionFragment(TransactionFragment transactionFragment);
}
