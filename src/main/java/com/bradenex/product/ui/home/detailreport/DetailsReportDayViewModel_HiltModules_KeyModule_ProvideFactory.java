/*
 * Gives Dagger the view model key string from KeyModule through a Factory. One shared factory
 * instance is created lazily through the holder class, and provide fails if the module returns
 * null.
 */
package com.bradenex.product.ui.home.detailreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailsReportDayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailsReportDayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized only on first access, so the shared instance is built
    // once, on the first call to create.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DetailsReportDayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailsReportDayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailsReportDayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
