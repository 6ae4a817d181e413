/*
 * Builds ChannelMessageDetailsVM instances from three providers. create wraps the providers in a
 * factory. Each get call asks every provider for a value and passes the three to newInstance,
 * which calls the view-model constructor. The factory keeps no built instance, so each get yields
 * a new view model.
 */
package com.bradenex.gbusiness.xproject.messenger.v2;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IChatNewRepository;
import com.bradenex.shopservice.data.repository.IFulfilmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelMessageDetailsVM_Factory implements Factory<ChannelMessageDetailsVM> {
  private final Provider<IChatNewRepository> chatNewRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IFulfilmentRepository> fulfilmentRepositoryProvider;

  public ChannelMessageDetailsVM_Factory(
      Provider<IChatNewRepository> chatNewRepositoryProvider, Provider<Context> contextProvider,
      Provider<IFulfilmentRepository> fulfilmentRepositoryProvider) {
    this.chatNewRepositoryProvider = chatNewRepositoryProvider;
    this.contextProvider = contextProvider;
    this.fulfilmentRepositoryProvider = fulfilmentRepositoryProvider;
  }

  @Override
  public ChannelMessageDetailsVM get() {
    // Providers are read in the constructor's parameter order: chat repository, context, then
    // fulfilment repository. Whether each dependency is shared or new depends on the providers
    // that were passed in.
    return newInstance(chatNewRepositoryProvider.get(), contextProvider.get(), fulfilmentRepositoryProvider.get());
  }

  public static ChannelMessageDetailsVM_Factory create(
      Provider<IChatNewRepository> chatNewRepositoryProvider, Provider<Context> contextProvider,
      Provider<IFulfilmentRepository> fulfilmentRepositoryProvider) {
    return new ChannelMessageDetailsVM_Factory(chatNewRepositoryProvider, contextProvider, fulfilmentRepositoryProvider);
  }

  /**
   * This method is static, so callers that already hold the dependencies can build a view model
   * without providers.
   */
  public static ChannelMessageDetailsVM newInstance(IChatNewRepository chatNewRepository,
      Context context, IFulfilmentRepository fulfilmentRepository) {
    return new ChannelMessageDetailsVM(chatNewRepository, context, fulfilmentRepository);
  }
}
