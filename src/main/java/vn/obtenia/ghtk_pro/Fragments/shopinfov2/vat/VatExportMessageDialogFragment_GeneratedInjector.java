/*
 * Hilt entry point installed in FragmentComponent, whose single method lets the fragment component
 * inject dependencies into a VatExportMessageDialogFragment.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VatExportMessageDialogFragment_GeneratedInjector {
  void injectVatExportMessageDialogFragment(VatExportMessageDialogFragment vatExportMessageDialogFragment);
}
