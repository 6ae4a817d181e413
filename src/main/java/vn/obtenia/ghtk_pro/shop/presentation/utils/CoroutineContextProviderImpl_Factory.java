/*
 * Creates CoroutineContextProviderImpl for Dagger through its no-argument constructor. The factory
 * has no state, so create always returns one shared instance.
 */
package vn.obtenia.ghtk_pro.shop.presentation.utils;

import dagger.internal.Factory;

public final class CoroutineContextProviderImpl_Factory implements Factory<CoroutineContextProviderImpl> {
  @Override
  public CoroutineContextProviderImpl get() {
    // Each call makes a new CoroutineContextProviderImpl, and the factory keeps none.
    return newInstance();
  }

  public static CoroutineContextProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineContextProviderImpl newInstance() {
    return new CoroutineContextProviderImpl();
  }

  private static final class InstanceHolder {
    private static final CoroutineContextProviderImpl_Factory INSTANCE = new CoroutineContextProviderImpl_Factory();
  }
}
