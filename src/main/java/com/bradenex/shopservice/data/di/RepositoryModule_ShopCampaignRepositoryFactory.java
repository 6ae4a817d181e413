/*
 * Builds ICampaignRepository instances from a campaign service, a chat service and a Context,
 * leaving the construction to RepositoryModule.shopCampaignRepository. The three providers are
 * captured in the constructor and queried only inside get(). get() forwards to the static
 * shopCampaignRepository, so both paths share the same null check.
 */
package com.bradenex.shopservice.data.di;

import android.content.Context;

import com.bradenex.shopservice.data.remote.services.ICampaignService;
import com.bradenex.shopservice.data.remote.services.IChatService;
import com.bradenex.shopservice.data.repository.ICampaignRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ShopCampaignRepositoryFactory implements Factory<ICampaignRepository> {
  private final RepositoryModule module;

  private final Provider<ICampaignService> serviceProvider;

  /**
   * Supplies the IChatService that becomes the module method's second argument, named serviceC
   * there.
   */
  private final Provider<IChatService> serviceCProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ShopCampaignRepositoryFactory(RepositoryModule module,
      Provider<ICampaignService> serviceProvider, Provider<IChatService> serviceCProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.serviceCProvider = serviceCProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ICampaignRepository get() {
    // Every call queries all three providers again, in the order campaign service, chat service,
    // Context, and invokes the module method again. This class stores no result between calls.
    return shopCampaignRepository(module, serviceProvider.get(), serviceCProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ShopCampaignRepositoryFactory create(RepositoryModule module,
      Provider<ICampaignService> serviceProvider, Provider<IChatService> serviceCProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ShopCampaignRepositoryFactory(module, serviceProvider, serviceCProvider, contextProvider);
  }

  public static ICampaignRepository shopCampaignRepository(RepositoryModule instance,
      ICampaignService service, IChatService serviceC, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.shopCampaignRepository(service, serviceC, context));
  }
}
