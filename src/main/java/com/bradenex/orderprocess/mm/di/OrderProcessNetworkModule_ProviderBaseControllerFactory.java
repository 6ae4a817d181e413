/*
 * Dagger factory that supplies a BaseControllerV2. Each get call resolves an Android Context from
 * its provider and passes it to the controller method of OrderProcessNetworkModule, whose result
 * must not be null.
 */
package com.bradenex.orderprocess.mm.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class OrderProcessNetworkModule_ProviderBaseControllerFactory implements Factory<BaseControllerV2> {
  private final Provider<Context> contextProvider;

  public OrderProcessNetworkModule_ProviderBaseControllerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseControllerV2 get() {
    return providerBaseController(contextProvider.get());
  }

  public static OrderProcessNetworkModule_ProviderBaseControllerFactory create(
      Provider<Context> contextProvider) {
    return new OrderProcessNetworkModule_ProviderBaseControllerFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context. A null controller from the module raises
   * a NullPointerException.
   */
  public static BaseControllerV2 providerBaseController(Context context) {
    return Preconditions.checkNotNullFromProvides(OrderProcessNetworkModule.INSTANCE.providerBaseController(context));
  }
}
