/*
 * Builds CreateOrderBbsGCViewModel objects from five held providers: a package repository, a bbs
 * repository, a BbsNewRepository, a details repository and a config service. The constructor and
 * create only store the providers, so nothing is resolved until get. Then get pulls one value from
 * each provider and passes the values to newInstance in a fixed order. newInstance can also be
 * called directly with ready objects, which skips the providers.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository;
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository;
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderBbsGCViewModel_Factory implements Factory<CreateOrderBbsGCViewModel> {
  /**
   * Each field holds a Provider rather than a value. Each get call therefore receives a fresh or a
   * shared dependency, as that provider's own scope decides.
   */
  private final Provider<IGPackageRepository> packageRepositoryProvider;

  private final Provider<IBbsRepository> bbsRepositoryProvider;

  private final Provider<BbsNewRepository> repositoryProvider;

  private final Provider<INewDetailsRepository> detailRepositoryProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  /**
   * The providers are stored without null checks; a null one fails only when get calls it.
   */
  public CreateOrderBbsGCViewModel_Factory(
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<IBbsRepository> bbsRepositoryProvider,
      Provider<BbsNewRepository> repositoryProvider,
      Provider<INewDetailsRepository> detailRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.bbsRepositoryProvider = bbsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CreateOrderBbsGCViewModel get() {
    // Values are fetched from left to right and passed in the order of the view model
    // constructor's parameters. A null returned by any provider is passed on unchanged.
    return newInstance(packageRepositoryProvider.get(), bbsRepositoryProvider.get(), repositoryProvider.get(), detailRepositoryProvider.get(), configProvider.get());
  }

  public static CreateOrderBbsGCViewModel_Factory create(
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<IBbsRepository> bbsRepositoryProvider,
      Provider<BbsNewRepository> repositoryProvider,
      Provider<INewDetailsRepository> detailRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider) {
    return new CreateOrderBbsGCViewModel_Factory(packageRepositoryProvider, bbsRepositoryProvider, repositoryProvider, detailRepositoryProvider, configProvider);
  }

  /**
   * Each type in this parameter list is distinct, so putting arguments in the wrong order here
   * fails to compile instead of silently swapping dependencies.
   */
  public static CreateOrderBbsGCViewModel newInstance(IGPackageRepository packageRepository,
      IBbsRepository bbsRepository, BbsNewRepository repository,
      INewDetailsRepository detailRepository, ConfigServiceProvider config) {
    return new CreateOrderBbsGCViewModel(packageRepository, bbsRepository, repository, detailRepository, config);
  }
}
