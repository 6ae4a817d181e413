/*
 * Supplies ScenarioCampaignPackageViewModel instances to Dagger from a CampaignPackageRepository
 * provider. get resolves the repository and hands it to newInstance, which calls the view model
 * constructor. create wraps a provider in a new factory.
 */
package com.bradenex.sendrequireorder.script.scenario;

import com.bradenex.sendrequireorder.campaign.ui.createcampaign.CampaignPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScenarioCampaignPackageViewModel_Factory implements Factory<ScenarioCampaignPackageViewModel> {
  private final Provider<CampaignPackageRepository> repositoryProvider;

  public ScenarioCampaignPackageViewModel_Factory(
      Provider<CampaignPackageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScenarioCampaignPackageViewModel get() {
    // The provider is queried on every call, so whether view models share one repository depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static ScenarioCampaignPackageViewModel_Factory create(
      Provider<CampaignPackageRepository> repositoryProvider) {
    return new ScenarioCampaignPackageViewModel_Factory(repositoryProvider);
  }

  public static ScenarioCampaignPackageViewModel newInstance(CampaignPackageRepository repository) {
    return new ScenarioCampaignPackageViewModel(repository);
  }
}
