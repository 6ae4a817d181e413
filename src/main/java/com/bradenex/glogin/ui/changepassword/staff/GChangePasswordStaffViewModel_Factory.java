/*
 * Builds GChangePasswordStaffViewModel instances for Dagger from two providers, one for
 * IFancyRepository and one for CampaignRepository. create wraps the providers in a new factory.
 * Each get call takes a value from both providers and passes them, in that order, to newInstance,
 * which calls the view model's two-argument constructor.
 */
package com.bradenex.glogin.ui.changepassword.staff;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.impl.CampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GChangePasswordStaffViewModel_Factory implements Factory<GChangePasswordStaffViewModel> {
  private final Provider<IFancyRepository> fancyRepositoryProvider;

  private final Provider<CampaignRepository> repositoryProvider;

  public GChangePasswordStaffViewModel_Factory(
      Provider<IFancyRepository> fancyRepositoryProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.fancyRepositoryProvider = fancyRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GChangePasswordStaffViewModel get() {
    // Both providers are queried on every call, so whether repositories are shared between view
    // models depends on how they are bound, not on this factory.
    return newInstance(fancyRepositoryProvider.get(), repositoryProvider.get());
  }

  public static GChangePasswordStaffViewModel_Factory create(
      Provider<IFancyRepository> fancyRepositoryProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new GChangePasswordStaffViewModel_Factory(fancyRepositoryProvider, repositoryProvider);
  }

  public static GChangePasswordStaffViewModel newInstance(IFancyRepository fancyRepository,
      CampaignRepository repository) {
    return new GChangePasswordStaffViewModel(fancyRepository, repository);
  }
}
