/*
 * Writes a ConfigServiceProvider into the configServiceProvider field of a ProductNormalDialog.
 * The instance path reads the stored Provider on every injectMembers call. The static
 * injectConfigServiceProvider sets the field from a value the caller already holds.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product;

import com.bradenex.configservice.di.ConfigServiceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductNormalDialog_MembersInjector implements MembersInjector<ProductNormalDialog> {
  private final Provider<ConfigServiceProvider> configServiceProvider;

  public ProductNormalDialog_MembersInjector(Provider<ConfigServiceProvider> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<ProductNormalDialog> create(
      Provider<ConfigServiceProvider> configServiceProvider) {
    return new ProductNormalDialog_MembersInjector(configServiceProvider);
  }

  @Override
  public void injectMembers(ProductNormalDialog instance) {
    // get() is called on every injection, so whether dialogs share one ConfigServiceProvider
    // depends on how that provider is scoped.
    injectConfigServiceProvider(instance, configServiceProvider.get());
  }

  public static void injectConfigServiceProvider(ProductNormalDialog instance,
      ConfigServiceProvider configServiceProvider) {
    // This is a direct field write, so the field has to stay non-private and reachable from this
    // package for the assignment to compile.
    instance.configServiceProvider = configServiceProvider;
  }
}
