/*
 * Builds RequestRepositoryImpl by calling its constructor with the BaseControllerV2 from the
 * injected provider, creating a new repository on each get().
 */
package com.bradenex.configservice.di;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class RequestRepositoryImpl_Factory implements Factory<RequestRepositoryImpl> {
  private final Provider<BaseControllerV2> baseControllerV2Provider;

  public RequestRepositoryImpl_Factory(Provider<BaseControllerV2> baseControllerV2Provider) {
    this.baseControllerV2Provider = baseControllerV2Provider;
  }

  @Override
  public RequestRepositoryImpl get() {
    return newInstance(baseControllerV2Provider.get());
  }

  public static RequestRepositoryImpl_Factory create(
      Provider<BaseControllerV2> baseControllerV2Provider) {
    return new RequestRepositoryImpl_Factory(baseControllerV2Provider);
  }

  /**
   * Has no null check, unlike the module-backed factories, because a constructor call cannot yield
   * null. It is static so a repository can be made from a controller without a provider.
   */
  public static RequestRepositoryImpl newInstance(BaseControllerV2 baseControllerV2) {
    return new RequestRepositoryImpl(baseControllerV2);
  }
}
