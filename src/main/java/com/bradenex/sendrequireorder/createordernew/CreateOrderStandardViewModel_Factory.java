/*
 * Dagger factory that builds CreateOrderStandardViewModel from four dependencies, each held as a
 * Provider: a ConfigServiceProvider, an IGPackageRepository, a LogEventRepository and an Android
 * Context. get() resolves every provider and passes the values to newInstance, which calls the
 * view model constructor in that same argument order.
 */
package com.bradenex.sendrequireorder.createordernew;

import android.content.Context;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;
import com.bradenex.shoplogs.constant.data.LogEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderStandardViewModel_Factory implements Factory<CreateOrderStandardViewModel> {
  private final Provider<ConfigServiceProvider> configProvider;

  private final Provider<IGPackageRepository> packageRepositoryProvider;

  /**
   * Supplies the LogEventRepository that is passed as the third constructor argument.
   */
  private final Provider<LogEventRepository> loginRepositoryProvider;

  private final Provider<Context> contextProvider;

  public CreateOrderStandardViewModel_Factory(Provider<ConfigServiceProvider> configProvider,
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<LogEventRepository> loginRepositoryProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateOrderStandardViewModel get() {
    // Each call reads all four providers again and constructs a new view model, so no instance is
    // cached here.
    return newInstance(configProvider.get(), packageRepositoryProvider.get(), loginRepositoryProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory on every call, because each factory instance keeps its own providers.
   */
  public static CreateOrderStandardViewModel_Factory create(
      Provider<ConfigServiceProvider> configProvider,
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<LogEventRepository> loginRepositoryProvider, Provider<Context> contextProvider) {
    return new CreateOrderStandardViewModel_Factory(configProvider, packageRepositoryProvider, loginRepositoryProvider, contextProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without going through any
   * Provider.
   */
  public static CreateOrderStandardViewModel newInstance(ConfigServiceProvider configProvider,
      IGPackageRepository packageRepository, LogEventRepository loginRepository, Context context) {
    return new CreateOrderStandardViewModel(configProvider, packageRepository, loginRepository, context);
  }
}
