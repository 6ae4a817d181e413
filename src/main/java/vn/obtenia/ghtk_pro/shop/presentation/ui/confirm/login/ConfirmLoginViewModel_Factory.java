/*
 * Builds ConfirmLoginViewModel instances. get() reads the single coroutine-context provider and
 * passes its value to newInstance, which calls the constructor; create wraps a provider in a new
 * factory.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.presentation.utils.CoroutineContextProvider;

public final class ConfirmLoginViewModel_Factory implements Factory<ConfirmLoginViewModel> {
  private final Provider<CoroutineContextProvider> contextProvider;

  public ConfirmLoginViewModel_Factory(Provider<CoroutineContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfirmLoginViewModel get() {
    // The provider is queried on each call, so every get() yields a new view model.
    return newInstance(contextProvider.get());
  }

  public static ConfirmLoginViewModel_Factory create(
      Provider<CoroutineContextProvider> contextProvider) {
    return new ConfirmLoginViewModel_Factory(contextProvider);
  }

  public static ConfirmLoginViewModel newInstance(CoroutineContextProvider contextProvider) {
    return new ConfirmLoginViewModel(contextProvider);
  }
}
