/*
 * Sets the configService field of a ProductSelectionViewModel. injectMembers reads a value from
 * the held Provider on each call. ProductSelectionViewModel_Factory.get() also calls the static
 * injectConfigService directly, right after construction, so both paths write the same field.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product;

import com.bradenex.configservice.di.ConfigServiceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductSelectionViewModel_MembersInjector implements MembersInjector<ProductSelectionViewModel> {
  private final Provider<ConfigServiceProvider> configServiceProvider;

  public ProductSelectionViewModel_MembersInjector(
      Provider<ConfigServiceProvider> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  public static MembersInjector<ProductSelectionViewModel> create(
      Provider<ConfigServiceProvider> configServiceProvider) {
    return new ProductSelectionViewModel_MembersInjector(configServiceProvider);
  }

  @Override
  public void injectMembers(ProductSelectionViewModel instance) {
    // A fresh get() runs on each call, so the scope of the provider decides whether viewmodels
    // share one service.
    injectConfigService(instance, configServiceProvider.get());
  }

  public static void injectConfigService(ProductSelectionViewModel instance,
      ConfigServiceProvider configService) {
    // This is a direct field write, so configService has to stay non-private and visible to this
    // package.
    instance.configService = configService;
  }
}
