/*
 * Builds a BaseController for Dagger from an Android Context. get() reads the Context provider,
 * then calls providerBaseController2, which delegates to NetworkModule.INSTANCE.
 */
package vn.obtenia.ghtk_pro.shop.presentation.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import gchat.ghtk.gservice.service.BaseController;

import javax.inject.Provider;

public final class NetworkModule_ProviderBaseController2Factory implements Factory<BaseController> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProviderBaseController2Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseController get() {
    return providerBaseController2(contextProvider.get());
  }

  public static NetworkModule_ProviderBaseController2Factory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProviderBaseController2Factory(contextProvider);
  }

  public static BaseController providerBaseController2(Context context) {
    // checkNotNullFromProvides turns a null BaseController from NetworkModule into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerBaseController2(context));
  }
}
