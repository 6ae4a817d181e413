/*
 * Builds ConfirmCardViewModel for the dependency graph. The two providers are held, and each get
 * call pulls a repository and context from them and passes both to the constructor through
 * newInstance.
 */
package com.bradenex.shopwallet.ui.ekyc.confirm;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IFancyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmCardViewModel_Factory implements Factory<ConfirmCardViewModel> {
  // Nothing is fetched from either provider until get runs.
  private final Provider<IFancyRepository> shopRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ConfirmCardViewModel_Factory(Provider<IFancyRepository> shopRepositoryProvider,
      Provider<Context> contextProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmCardViewModel get() {
    return newInstance(shopRepositoryProvider.get(), contextProvider.get());
  }

  // create wraps providers, while newInstance constructs directly from ready values; both paths
  // end in the same constructor call.
  public static ConfirmCardViewModel_Factory create(
      Provider<IFancyRepository> shopRepositoryProvider, Provider<Context> contextProvider) {
    return new ConfirmCardViewModel_Factory(shopRepositoryProvider, contextProvider);
  }

  public static ConfirmCardViewModel newInstance(IFancyRepository shopRepository, Context context) {
    return new ConfirmCardViewModel(shopRepository, context);
  }
}
