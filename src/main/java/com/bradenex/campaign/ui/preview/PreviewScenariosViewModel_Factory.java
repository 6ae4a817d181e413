/*
 * Builds PreviewScenariosViewModel instances for Dagger from a campaign repository provider and a
 * chat repository provider. The constructor only keeps the providers. Each get() resolves both and
 * hands them to newInstance, which calls the view model constructor.
 */
package com.bradenex.campaign.ui.preview;

import com.bradenex.shopservice.data.repository.ICampaignRepository;
import com.bradenex.shopservice.data.repository.IChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewScenariosViewModel_Factory implements Factory<PreviewScenariosViewModel> {
  private final Provider<ICampaignRepository> repositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  public PreviewScenariosViewModel_Factory(Provider<ICampaignRepository> repositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public PreviewScenariosViewModel get() {
    // Both providers are resolved on every call, so sharing of the repositories follows the
    // providers' own scoping.
    return newInstance(repositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static PreviewScenariosViewModel_Factory create(
      Provider<ICampaignRepository> repositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    return new PreviewScenariosViewModel_Factory(repositoryProvider, chatRepositoryProvider);
  }

  /**
   * Usable without a factory when both repositories are already in hand. The argument order must
   * match the view model constructor.
   */
  public static PreviewScenariosViewModel newInstance(ICampaignRepository repository,
      IChatRepository chatRepository) {
    return new PreviewScenariosViewModel(repository, chatRepository);
  }
}
