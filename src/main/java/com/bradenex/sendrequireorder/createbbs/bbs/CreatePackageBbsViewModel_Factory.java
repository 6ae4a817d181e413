/*
 * Dagger factory for CreatePackageBbsViewModel that keeps five providers: a package repository, a
 * BBS repository, a BbsNewRepository, a details repository and a config service provider. Each get
 * call pulls one value from every provider and passes them to the view model constructor. create
 * and newInstance are static entry points, for building the factory and for constructing the view
 * model directly.
 */
package com.bradenex.sendrequireorder.createbbs.bbs;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository;
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository;
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePackageBbsViewModel_Factory implements Factory<CreatePackageBbsViewModel> {
  // Each provider field is read only in get, once per view model created. Sharing of the
  // underlying objects depends on their bindings.
  private final Provider<IGPackageRepository> packageRepositoryProvider;

  private final Provider<IBbsRepository> bbsRepositoryProvider;

  private final Provider<BbsNewRepository> repositoryProvider;

  private final Provider<INewDetailsRepository> detailRepositoryProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  // Stores the providers without calling them, so no dependency is resolved until get runs.
  public CreatePackageBbsViewModel_Factory(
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
  public CreatePackageBbsViewModel get() {
    // Arguments are passed in constructor order (package, BBS, new BBS repository, details,
    // config). Reordering same-typed parameters elsewhere would not be caught here, but these
    // types all differ, so a mismatch would fail to compile.
    return newInstance(packageRepositoryProvider.get(), bbsRepositoryProvider.get(), repositoryProvider.get(), detailRepositoryProvider.get(), configProvider.get());
  }

  // Creates a new factory per call, because each factory holds its own set of providers.
  public static CreatePackageBbsViewModel_Factory create(
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<IBbsRepository> bbsRepositoryProvider,
      Provider<BbsNewRepository> repositoryProvider,
      Provider<INewDetailsRepository> detailRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider) {
    return new CreatePackageBbsViewModel_Factory(packageRepositoryProvider, bbsRepositoryProvider, repositoryProvider, detailRepositoryProvider, configProvider);
  }

  // Constructs the view model directly from already resolved values, skipping the providers.
  public static CreatePackageBbsViewModel newInstance(IGPackageRepository packageRepository,
      IBbsRepository bbsRepository, BbsNewRepository repository,
      INewDetailsRepository detailRepository, ConfigServiceProvider config) {
    return new CreatePackageBbsViewModel(packageRepository, bbsRepository, repository, detailRepository, config);
  }
}
