/*
 * Dagger entry point installed in FragmentComponent and bound to ListRegulationFragment through
 * OriginatingElement; its single method injects members into a ListRegulationFragment instance.
 */
package com.bradenex.shopwallet.ui.main.regulation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListRegulationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListRegulationFragment_GeneratedInjector {
  void injectListRegulationFragment(ListRegulationFragment listRegulationFragment);
}
