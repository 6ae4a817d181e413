/*
 * Builds CreateScenarioViewModel for the dependency graph by pulling a Context, a campaign
 * repository and a chat repository from their providers on each get call. The create method wraps
 * the given providers in a new factory. The newInstance method calls the constructor directly with
 * already resolved values, and get uses it too.
 */
package com.bradenex.campaign.ui.create;

import android.content.Context;

import com.bradenex.shopservice.data.repository.ICampaignRepository;
import com.bradenex.shopservice.data.repository.IChatNewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateScenarioViewModel_Factory implements Factory<CreateScenarioViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ICampaignRepository> repositoryProvider;

  private final Provider<IChatNewRepository> chatNewRepositoryProvider;

  public CreateScenarioViewModel_Factory(Provider<Context> contextProvider,
      Provider<ICampaignRepository> repositoryProvider,
      Provider<IChatNewRepository> chatNewRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.chatNewRepositoryProvider = chatNewRepositoryProvider;
  }

  @Override
  public CreateScenarioViewModel get() {
    // Each call asks every provider again, so whether the dependencies are shared or fresh depends
    // on how those providers are scoped.
    return newInstance(contextProvider.get(), repositoryProvider.get(), chatNewRepositoryProvider.get());
  }

  public static CreateScenarioViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ICampaignRepository> repositoryProvider,
      Provider<IChatNewRepository> chatNewRepositoryProvider) {
    return new CreateScenarioViewModel_Factory(contextProvider, repositoryProvider, chatNewRepositoryProvider);
  }

  public static CreateScenarioViewModel newInstance(Context context,
      ICampaignRepository repository, IChatNewRepository chatNewRepository) {
    return new CreateScenarioViewModel(context, repository, chatNewRepository);
  }
}
