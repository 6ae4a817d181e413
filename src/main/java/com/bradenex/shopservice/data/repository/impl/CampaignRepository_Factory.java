/*
 * Supplies CampaignRepository instances for the Dagger graph. It keeps three providers, and each
 * get() call takes an ICampaignService, an IChatService and a Context from them and passes them to
 * the constructor in that order. The static create and newInstance methods let a caller build the
 * factory, or the repository itself, without going through get().
 */
package com.bradenex.shopservice.data.repository.impl;

import android.content.Context;

import com.bradenex.shopservice.data.remote.services.ICampaignService;
import com.bradenex.shopservice.data.remote.services.IChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignRepository_Factory implements Factory<CampaignRepository> {
  private final Provider<ICampaignService> serviceProvider;

  private final Provider<IChatService> iChatServiceProvider;

  private final Provider<Context> contextProvider;

  public CampaignRepository_Factory(Provider<ICampaignService> serviceProvider,
      Provider<IChatService> iChatServiceProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.iChatServiceProvider = iChatServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CampaignRepository get() {
    // Each call asks all three providers again, so whether repositories share their dependencies
    // depends on how those providers are scoped.
    return newInstance(serviceProvider.get(), iChatServiceProvider.get(), contextProvider.get());
  }

  public static CampaignRepository_Factory create(Provider<ICampaignService> serviceProvider,
      Provider<IChatService> iChatServiceProvider, Provider<Context> contextProvider) {
    return new CampaignRepository_Factory(serviceProvider, iChatServiceProvider, contextProvider);
  }

  public static CampaignRepository newInstance(ICampaignService service,
      IChatService iChatService, Context context) {
    return new CampaignRepository(service, iChatService, context);
  }
}
