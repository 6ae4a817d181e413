/*
 * Builds CreateCampaignPackageViewModel for Dagger from three providers: a
 * CampaignPackageRepository, an Android Context and a ConfigServiceProvider from the configservice
 * di package. All three are stored at construction. Each get queries every provider afresh and
 * passes the results to newInstance, so each call yields a new view model with its own freshly
 * obtained dependencies.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign;

import android.content.Context;

import com.bradenex.configservice.di.ConfigServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCampaignPackageViewModel_Factory implements Factory<CreateCampaignPackageViewModel> {
  private final Provider<CampaignPackageRepository> repoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigServiceProvider> configProvider;

  public CreateCampaignPackageViewModel_Factory(Provider<CampaignPackageRepository> repoProvider,
      Provider<Context> contextProvider, Provider<ConfigServiceProvider> configProvider) {
    this.repoProvider = repoProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CreateCampaignPackageViewModel get() {
    // Providers are read in repo, context, config order, which is the parameter order newInstance
    // and the view model constructor expect.
    return newInstance(repoProvider.get(), contextProvider.get(), configProvider.get());
  }

  public static CreateCampaignPackageViewModel_Factory create(
      Provider<CampaignPackageRepository> repoProvider, Provider<Context> contextProvider,
      Provider<ConfigServiceProvider> configProvider) {
    return new CreateCampaignPackageViewModel_Factory(repoProvider, contextProvider, configProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies; it forwards them unchanged
   * and in the same order to the constructor.
   */
  public static CreateCampaignPackageViewModel newInstance(CampaignPackageRepository repo,
      Context context, ConfigServiceProvider config) {
    return new CreateCampaignPackageViewModel(repo, context, config);
  }
}
