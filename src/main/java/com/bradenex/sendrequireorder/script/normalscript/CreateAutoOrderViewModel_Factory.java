/*
 * Supplies CreateAutoOrderViewModel objects to Dagger from three dependencies, an AutoPackageRepo,
 * a Context and a ConfigServiceProvider, each read from its own provider on every get call. create
 * builds the factory from providers, and newInstance builds the view model from resolved values,
 * so a caller holding either form can get a view model.
 */
package com.bradenex.sendrequireorder.script.normalscript;

import android.content.Context;

import com.bradenex.configservice.di.ConfigServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAutoOrderViewModel_Factory implements Factory<CreateAutoOrderViewModel> {
  private final Provider<AutoPackageRepo> repoProvider;

  private final Provider<Context> contextProvider;

  /**
   * Yields the ConfigServiceProvider that becomes the third constructor argument.
   */
  private final Provider<ConfigServiceProvider> configProvider;

  public CreateAutoOrderViewModel_Factory(Provider<AutoPackageRepo> repoProvider,
      Provider<Context> contextProvider, Provider<ConfigServiceProvider> configProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CreateAutoOrderViewModel get() {
    // Arguments are resolved in repo, context, config order, matching the constructor's parameter
    // order, and each call creates a new view model.
    return newInstance(repoProvider.get(), contextProvider.get(), configProvider.get());
  }

  public static CreateAutoOrderViewModel_Factory create(Provider<AutoPackageRepo> repoProvider,
      Provider<Context> contextProvider, Provider<ConfigServiceProvider> configProvider) {
    return new CreateAutoOrderViewModel_Factory(repoProvider, contextProvider, configProvider);
  }

  public static CreateAutoOrderViewModel newInstance(AutoPackageRepo repo, Context context,
      ConfigServiceProvider config) {
    return new CreateAutoOrderViewModel(repo, context, config);
  }
}
