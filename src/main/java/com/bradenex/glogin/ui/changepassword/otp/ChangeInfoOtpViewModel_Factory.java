/*
 * Builds ChangeInfoOtpViewModel instances for Dagger from two repository providers. The
 * constructor and create store the providers; get resolves both and passes them to newInstance,
 * which calls the view-model constructor with the fancy repository first and the campaign
 * repository second.
 */
package com.bradenex.glogin.ui.changepassword.otp;

import com.bradenex.shopservice.data.repository.ICampaignRepository;
import com.bradenex.shopservice.data.repository.IFancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeInfoOtpViewModel_Factory implements Factory<ChangeInfoOtpViewModel> {
  private final Provider<IFancyRepository> fancyRepositoryProvider;

  /**
   * Supplies the ICampaignRepository passed as the second constructor argument.
   */
  private final Provider<ICampaignRepository> repositoryProvider;

  public ChangeInfoOtpViewModel_Factory(Provider<IFancyRepository> fancyRepositoryProvider,
      Provider<ICampaignRepository> repositoryProvider) {
    this.fancyRepositoryProvider = fancyRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeInfoOtpViewModel get() {
    // Each call resolves both providers again, so how each repository is bound decides whether
    // view models share instances.
    return newInstance(fancyRepositoryProvider.get(), repositoryProvider.get());
  }

  public static ChangeInfoOtpViewModel_Factory create(
      Provider<IFancyRepository> fancyRepositoryProvider,
      Provider<ICampaignRepository> repositoryProvider) {
    return new ChangeInfoOtpViewModel_Factory(fancyRepositoryProvider, repositoryProvider);
  }

  public static ChangeInfoOtpViewModel newInstance(IFancyRepository fancyRepository,
      ICampaignRepository repository) {
    return new ChangeInfoOtpViewModel(fancyRepository, repository);
  }
}
