/*
 * Builds CreateOrderScriptViewModel instances for Dagger from an AutoPackageRepo obtained through
 * the stored provider each time get runs, so each call constructs a new view model.
 */
package com.bradenex.sendrequireorder.script;

import com.bradenex.sendrequireorder.script.normalscript.AutoPackageRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderScriptViewModel_Factory implements Factory<CreateOrderScriptViewModel> {
  private final Provider<AutoPackageRepo> repoProvider;

  public CreateOrderScriptViewModel_Factory(Provider<AutoPackageRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CreateOrderScriptViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CreateOrderScriptViewModel_Factory create(Provider<AutoPackageRepo> repoProvider) {
    return new CreateOrderScriptViewModel_Factory(repoProvider);
  }

  /**
   * Static path that skips the provider and takes a repository the caller has already obtained.
   */
  public static CreateOrderScriptViewModel newInstance(AutoPackageRepo repo) {
    return new CreateOrderScriptViewModel(repo);
  }
}
