/*
 * Builds OverviewScenariosViewModel instances for Dagger from three repository providers: a
 * campaign repository, a chat repository and a concrete ChatNewRepository. The constructor only
 * stores the providers. Each get() call asks every provider for a value and passes the three
 * values to newInstance in a fixed order. newInstance is the only place in this file that calls
 * the view model constructor. create() is the static entry point that wires the providers into a
 * new factory.
 */
package com.bradenex.campaign.ui.overview;

import com.bradenex.shopservice.data.repository.ICampaignRepository;
import com.bradenex.shopservice.data.repository.IChatRepository;
import com.bradenex.shopservice.data.repository.impl.ChatNewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OverviewScenariosViewModel_Factory implements Factory<OverviewScenariosViewModel> {
  private final Provider<ICampaignRepository> repositoryProvider;

  private final Provider<IChatRepository> chatRepositoryProvider;

  private final Provider<ChatNewRepository> chatNewRepositoryProvider;

  public OverviewScenariosViewModel_Factory(Provider<ICampaignRepository> repositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<ChatNewRepository> chatNewRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatNewRepositoryProvider = chatNewRepositoryProvider;
  }

  @Override
  public OverviewScenariosViewModel get() {
    // Providers are read here rather than in the constructor, so each call takes whatever the
    // providers return at that moment. Whether the repositories are shared or new per view model
    // depends on how those providers are scoped.
    return newInstance(repositoryProvider.get(), chatRepositoryProvider.get(), chatNewRepositoryProvider.get());
  }

  public static OverviewScenariosViewModel_Factory create(
      Provider<ICampaignRepository> repositoryProvider,
      Provider<IChatRepository> chatRepositoryProvider,
      Provider<ChatNewRepository> chatNewRepositoryProvider) {
    return new OverviewScenariosViewModel_Factory(repositoryProvider, chatRepositoryProvider, chatNewRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds the three repositories can build the view model without
   * a factory instance. The argument order must match the view model constructor's parameters.
   */
  public static OverviewScenariosViewModel newInstance(ICampaignRepository repository,
      IChatRepository chatRepository, ChatNewRepository chatNewRepository) {
    return new OverviewScenariosViewModel(repository, chatRepository, chatNewRepository);
  }
}
