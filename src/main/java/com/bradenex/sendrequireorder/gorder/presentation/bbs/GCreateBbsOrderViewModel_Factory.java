/*
 * Builds GCreateBbsOrderViewModel instances for Dagger from seven dependency providers. The
 * constructor and create() only store the providers. get() resolves every provider at call time
 * and passes the results to newInstance, which calls the view model's constructor in a fixed
 * parameter order. Nothing here caches, so each get() produces a new view model. Unlike the
 * repository factories, no null check is applied to the resolved arguments.
 */
package com.bradenex.sendrequireorder.gorder.presentation.bbs;

import android.content.Context;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.orderprocess.fragment.newdetailorder.INewDetailsRepository;
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository;
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;
import com.bradenex.shoplogs.constant.data.LogEventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GCreateBbsOrderViewModel_Factory implements Factory<GCreateBbsOrderViewModel> {
  /**
   * Each of the seven provider fields maps one-to-one to a constructor parameter of
   * GCreateBbsOrderViewModel. The order of get() calls and newInstance parameters follows that
   * same constructor order.
   */
  private final Provider<IGPackageRepository> packageRepositoryProvider;

  private final Provider<IBbsRepository> bbsRepositoryProvider;

  private final Provider<BbsNewRepository> repositoryProvider;

  private final Provider<INewDetailsRepository> detailRepositoryProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  /**
   * Supplies the LogEventRepository argument despite its name. It feeds the loginRepository
   * parameter of newInstance.
   */
  private final Provider<LogEventRepository> loginRepositoryProvider;

  /**
   * Supplies the Android Context, the last constructor argument.
   */
  private final Provider<Context> contextProvider;

  public GCreateBbsOrderViewModel_Factory(Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<IBbsRepository> bbsRepositoryProvider,
      Provider<BbsNewRepository> repositoryProvider,
      Provider<INewDetailsRepository> detailRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider,
      Provider<LogEventRepository> loginRepositoryProvider, Provider<Context> contextProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.bbsRepositoryProvider = bbsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.detailRepositoryProvider = detailRepositoryProvider;
    this.configProvider = configProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GCreateBbsOrderViewModel get() {
    // Resolves all seven providers on every call, left to right in argument order, then builds a
    // fresh view model from those values.
    return newInstance(packageRepositoryProvider.get(), bbsRepositoryProvider.get(), repositoryProvider.get(), detailRepositoryProvider.get(), configProvider.get(), loginRepositoryProvider.get(), contextProvider.get());
  }

  public static GCreateBbsOrderViewModel_Factory create(
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<IBbsRepository> bbsRepositoryProvider,
      Provider<BbsNewRepository> repositoryProvider,
      Provider<INewDetailsRepository> detailRepositoryProvider,
      Provider<ConfigServiceProvider> configProvider,
      Provider<LogEventRepository> loginRepositoryProvider, Provider<Context> contextProvider) {
    // Static entry point used in place of the constructor. It stores the same seven providers
    // without resolving any of them.
    return new GCreateBbsOrderViewModel_Factory(packageRepositoryProvider, bbsRepositoryProvider, repositoryProvider, detailRepositoryProvider, configProvider, loginRepositoryProvider, contextProvider);
  }

  public static GCreateBbsOrderViewModel newInstance(IGPackageRepository packageRepository,
      IBbsRepository bbsRepository, BbsNewRepository repository,
      INewDetailsRepository detailRepository, ConfigServiceProvider config,
      LogEventRepository loginRepository, Context context) {
    // Lets callers that already hold the seven resolved dependencies build the view model
    // directly, without going through providers.
    return new GCreateBbsOrderViewModel(packageRepository, bbsRepository, repository, detailRepository, config, loginRepository, context);
  }
}
