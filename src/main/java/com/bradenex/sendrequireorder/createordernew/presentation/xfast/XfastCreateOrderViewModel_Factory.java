/*
 * Dagger factory that builds XfastCreateOrderViewModel from an IGPackageRepository, a
 * BbsNewRepository, an IXfastRepository and a ConfigServiceProvider, each held as a Provider.
 * get() resolves all four and forwards them to newInstance, which calls the view model
 * constructor; the order matters because the constructor takes them by position.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository;
import com.bradenex.sendrequireorder.createordernew.domain.repository.IXfastRepository;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XfastCreateOrderViewModel_Factory implements Factory<XfastCreateOrderViewModel> {
  private final Provider<IGPackageRepository> packageRepositoryProvider;

  private final Provider<BbsNewRepository> bbsRepositoryProvider;

  /**
   * Typed as the IXfastRepository interface, so the implementation that arrives depends on the
   * binding behind this provider.
   */
  private final Provider<IXfastRepository> xfastRepositoryProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  public XfastCreateOrderViewModel_Factory(
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<BbsNewRepository> bbsRepositoryProvider,
      Provider<IXfastRepository> xfastRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.bbsRepositoryProvider = bbsRepositoryProvider;
    this.xfastRepositoryProvider = xfastRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public XfastCreateOrderViewModel get() {
    // The providers are read in field order on every call, and each call constructs a fresh view
    // model.
    return newInstance(packageRepositoryProvider.get(), bbsRepositoryProvider.get(), xfastRepositoryProvider.get(), configProvider.get());
  }

  /**
   * Returns a new factory each time, since every factory instance carries its own four providers.
   */
  public static XfastCreateOrderViewModel_Factory create(
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<BbsNewRepository> bbsRepositoryProvider,
      Provider<IXfastRepository> xfastRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider) {
    return new XfastCreateOrderViewModel_Factory(packageRepositoryProvider, bbsRepositoryProvider, xfastRepositoryProvider, configProvider);
  }

  /**
   * Builds the view model from resolved values; keep the parameter order in step with the
   * constructor.
   */
  public static XfastCreateOrderViewModel newInstance(IGPackageRepository packageRepository,
      BbsNewRepository bbsRepository, IXfastRepository xfastRepository,
      ConfigServiceProvider configProvider) {
    return new XfastCreateOrderViewModel(packageRepository, bbsRepository, xfastRepository, configProvider);
  }
}
