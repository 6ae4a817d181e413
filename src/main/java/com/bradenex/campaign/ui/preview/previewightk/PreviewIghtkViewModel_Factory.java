/*
 * Builds PreviewIghtkViewModel instances for Dagger from a campaign repository provider and a chat
 * repository provider. The constructor just stores both providers. Every get() call resolves them
 * and passes the values to newInstance, which calls the view model constructor.
 */
package com.bradenex.campaign.ui.preview.previewightk;

import com.bradenex.shopservice.data.repository.ICampaignRepository;
import com.bradenex.shopservice.data.repository.IChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewIghtkViewModel_Factory implements Factory<PreviewIghtkViewModel> {
  private final Provider<ICampaignRepository> repositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  public PreviewIghtkViewModel_Factory(Provider<ICampaignRepository> repositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public PreviewIghtkViewModel get() {
    // Resolution happens per call, so whether repositories are reused across view models depends
    // on the providers' scoping.
    return newInstance(repositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static PreviewIghtkViewModel_Factory create(
      Provider<ICampaignRepository> repositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider) {
    return new PreviewIghtkViewModel_Factory(repositoryProvider, chatRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without a factory. The
   * argument order matches the view model constructor.
   */
  public static PreviewIghtkViewModel newInstance(ICampaignRepository repository,
      IChatRepository chatRepository) {
    return new PreviewIghtkViewModel(repository, chatRepository);
  }
}
