/*
 * Builds CreateOrderBbsViewModel instances by pulling one value from each of five providers and
 * passing them, in fixed order, to the view model's constructor. The providers are supplied once,
 * through create or the constructor. After that, get runs on each request, so every call yields a
 * fresh view model, while the providers themselves decide whether their values are shared.
 * newInstance is the one place that calls the constructor, so callers that already hold the
 * dependencies can skip the providers.
 */
package com.bradenex.sendrequireorder.createbbs.bbsnc;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository;
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository;
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOrderBbsViewModel_Factory implements Factory<CreateOrderBbsViewModel> {
  /**
   * The providers are stored rather than their values, so no dependency is resolved until get is
   * called.
   */
  private final Provider<IGPackageRepository> packageRepositoryProvider;

  private final Provider<IBbsRepository> bbsRepositoryProvider;

  private final Provider<BbsNewRepository> repositoryProvider;

  private final Provider<INewDetailsRepository> detailRepositoryProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  public CreateOrderBbsViewModel_Factory(Provider<IGPackageRepository> packageRepositoryProvider,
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

  /**
   * Each call resolves all five providers again, in the order the constructor takes them. Because
   * all five types differ, a misordered argument list would fail to compile rather than pass the
   * wrong repository.
   */
  @Override
  public CreateOrderBbsViewModel get() {
    return newInstance(packageRepositoryProvider.get(), bbsRepositoryProvider.get(), repositoryProvider.get(), detailRepositoryProvider.get(), configProvider.get());
  }

  public static CreateOrderBbsViewModel_Factory create(
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<IBbsRepository> bbsRepositoryProvider,
      Provider<BbsNewRepository> repositoryProvider,
      Provider<INewDetailsRepository> detailRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider) {
    return new CreateOrderBbsViewModel_Factory(packageRepositoryProvider, bbsRepositoryProvider, repositoryProvider, detailRepositoryProvider, configProvider);
  }

  public static CreateOrderBbsViewModel newInstance(IGPackageRepository packageRepository,
      IBbsRepository bbsRepository, BbsNewRepository repository,
      INewDetailsRepository detailRepository, ConfigServiceProvider config) {
    return new CreateOrderBbsViewModel(packageRepository, bbsRepository, repository, detailRepository, config);
  }
}
