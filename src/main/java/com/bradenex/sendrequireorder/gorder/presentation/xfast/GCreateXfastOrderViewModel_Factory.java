/*
 * Builds GCreateXfastOrderViewModel for Dagger from eight dependencies, each held as a Provider.
 * Dagger calls create() once with the providers and keeps the factory. Every later get() then asks
 * each provider for its current value and passes the results to newInstance(), which calls the
 * view model constructor. Nothing is resolved until get() runs, so a dependency that fails to
 * build surfaces only at that point. The next get() call queries every provider again.
 */
package com.bradenex.sendrequireorder.gorder.presentation.xfast;

import android.content.Context;

import com.example.appshopstorage.SharedPrefsShop;
import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository;
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository;
import com.bradenex.sendrequireorder.createordernew.domain.repository.IXfastRepository;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;
import com.bradenex.shoplogs.constant.data.LogEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GCreateXfastOrderViewModel_Factory implements Factory<GCreateXfastOrderViewModel> {
  /**
   * Each field keeps its Provider rather than a resolved value, so whether a view model receives a
   * shared or a fresh dependency depends on how that Provider is bound.
   */
  private final Provider<IGPackageRepository> packageRepositoryProvider;

  private final Provider<BbsNewRepository> repositoryProvider;

  private final Provider<INewDetailsRepository> detailRepositoryProvider;

  private final Provider<IXfastRepository> xfastRepositoryProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  private final Provider<LogEventRepository> loginRepositoryProvider;

  private final Provider<SharedPrefsShop> sharedPrefsShopProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the eight providers. Nothing is fetched here, so building the factory cannot fail
   * because of a dependency.
   */
  public GCreateXfastOrderViewModel_Factory(Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<BbsNewRepository> repositoryProvider,
      Provider<INewDetailsRepository> detailRepositoryProvider,
      Provider<IXfastRepository> xfastRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider,
      Provider<LogEventRepository> loginRepositoryProvider,
      Provider<SharedPrefsShop> sharedPrefsShopProvider, Provider<Context> contextProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.xfastRepositoryProvider = xfastRepositoryProvider;
    this.configProvider = configProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sharedPrefsShopProvider = sharedPrefsShopProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GCreateXfastOrderViewModel get() {
    // Calls the providers in the constructor's parameter order, one after another, so a provider
    // that throws stops the calls after it and no view model is built.
    return newInstance(packageRepositoryProvider.get(), repositoryProvider.get(), detailRepositoryProvider.get(), xfastRepositoryProvider.get(), configProvider.get(), loginRepositoryProvider.get(), sharedPrefsShopProvider.get(), contextProvider.get());
  }

  /**
   * Wraps the constructor so generated component code can obtain the factory through a static
   * call. Each call returns a new factory, unlike the singleton factories that take no arguments.
   */
  public static GCreateXfastOrderViewModel_Factory create(
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<BbsNewRepository> repositoryProvider,
      Provider<INewDetailsRepository> detailRepositoryProvider,
      Provider<IXfastRepository> xfastRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider,
      Provider<LogEventRepository> loginRepositoryProvider,
      Provider<SharedPrefsShop> sharedPrefsShopProvider, Provider<Context> contextProvider) {
    return new GCreateXfastOrderViewModel_Factory(packageRepositoryProvider, repositoryProvider, detailRepositoryProvider, xfastRepositoryProvider, configProvider, loginRepositoryProvider, sharedPrefsShopProvider, contextProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly. Here the
   * argument order must match the GCreateXfastOrderViewModel constructor exactly.
   */
  public static GCreateXfastOrderViewModel newInstance(IGPackageRepository packageRepository,
      BbsNewRepository repository, INewDetailsRepository detailRepository,
      IXfastRepository xfastRepository, ConfigServiceProvider config,
      LogEventRepository loginRepository, SharedPrefsShop sharedPrefsShop, Context context) {
    return new GCreateXfastOrderViewModel(packageRepository, repository, detailRepository, xfastRepository, config, loginRepository, sharedPrefsShop, context);
  }
}
