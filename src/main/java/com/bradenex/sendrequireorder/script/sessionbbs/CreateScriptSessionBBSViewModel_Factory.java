/*
 * Supplies CreateScriptSessionBBSViewModel instances to Dagger from five providers: a package
 * repository, a BBS repository, a BbsNewRepository, a campaign package repository and a config
 * service provider. get resolves each provider in that fixed order and passes the results to
 * newInstance. newInstance calls the view model constructor with the same argument order. create
 * wraps five providers in a new factory without resolving any of them.
 */
package com.bradenex.sendrequireorder.script.sessionbbs;

import com.bradenex.configservice.di.ConfigServiceProvider;
import com.bradenex.sendrequireorder.campaign.ui.createcampaign.CampaignPackageRepository;
import com.bradenex.sendrequireorder.createbbs.bbs.domain.IBbsRepository;
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepository;
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateScriptSessionBBSViewModel_Factory implements Factory<CreateScriptSessionBBSViewModel> {
  private final Provider<IGPackageRepository> packageRepositoryProvider;

  private final Provider<IBbsRepository> bbsRepositoryProvider;

  private final Provider<BbsNewRepository> repositoryProvider;

  private final Provider<CampaignPackageRepository> repositoryCampaignProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public CreateScriptSessionBBSViewModel_Factory(
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<IBbsRepository> bbsRepositoryProvider,
      Provider<BbsNewRepository> repositoryProvider,
      Provider<CampaignPackageRepository> repositoryCampaignProvider,
      Provider<ConfigServiceProvider> configProvider) {
    this.packageRepositoryProvider = packageRepositoryProvider;
    this.bbsRepositoryProvider = bbsRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.repositoryCampaignProvider = repositoryCampaignProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CreateScriptSessionBBSViewModel get() {
    // All five providers are resolved again on each call, so whether separate view models share an
    // instance depends on each provider's scope.
    return newInstance(packageRepositoryProvider.get(), bbsRepositoryProvider.get(), repositoryProvider.get(), repositoryCampaignProvider.get(), configProvider.get());
  }

  public static CreateScriptSessionBBSViewModel_Factory create(
      Provider<IGPackageRepository> packageRepositoryProvider,
      Provider<IBbsRepository> bbsRepositoryProvider,
      Provider<BbsNewRepository> repositoryProvider,
      Provider<CampaignPackageRepository> repositoryCampaignProvider,
      Provider<ConfigServiceProvider> configProvider) {
    return new CreateScriptSessionBBSViewModel_Factory(packageRepositoryProvider, bbsRepositoryProvider, repositoryProvider, repositoryCampaignProvider, configProvider);
  }

  /**
   * Takes already resolved dependencies, so code that holds them can build the view model without
   * going through providers.
   */
  public static CreateScriptSessionBBSViewModel newInstance(IGPackageRepository packageRepository,
      IBbsRepository bbsRepository, BbsNewRepository repository,
      CampaignPackageRepository repositoryCampaign, ConfigServiceProvider config) {
    return new CreateScriptSessionBBSViewModel(packageRepository, bbsRepository, repository, repositoryCampaign, config);
  }
}
