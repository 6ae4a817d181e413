/*
 * Builds PreviewMessengerViewModel instances for Dagger from a campaign repository provider and a
 * chat repository provider. The constructor only holds the providers. Each get() call resolves
 * both and forwards them to newInstance, which calls the view model constructor.
 */
package com.bradenex.campaign.ui.preview.previewmess;

import com.bradenex.shopservice.data.repository.ICampaignRepository;
import com.bradenex.shopservice.data.repository.IChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewMessengerViewModel_Factory implements Factory<PreviewMessengerViewModel> {
  private final Provider<ICampaignRepository> repositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  public PreviewMessengerViewModel_Factory(Provider<ICampaignRepository> repositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public PreviewMessengerViewModel get() {
    // Both providers are queried on every call, so repository sharing between view models follows
    // the providers' scoping.
    return newInstance(repositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static PreviewMessengerViewModel_Factory create(
      Provider<ICampaignRepository> repositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    return new PreviewMessengerViewModel_Factory(repositoryProvider, chatRepositoryProvider);
  }

  /**
   * Static builder for callers that already have both repositories. The parameter order must stay
   * aligned with the view model constructor.
   */
  public static PreviewMessengerViewModel newInstance(ICampaignRepository repository,
      IChatRepository chatRepository) {
    return new PreviewMessengerViewModel(repository, chatRepository);
  }
}
