/*
 * Creates SupportWithPhoneViewModel instances for Dagger from a single register-repository
 * provider. get() resolves the provider on each call and passes the result to newInstance. A
 * caller that already has a repository can call newInstance directly.
 */
package com.bradenex.glogin.ui.telsupport;

import com.bradenex.shopservice.data.repository.IShopRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportWithPhoneViewModel_Factory implements Factory<SupportWithPhoneViewModel> {
  private final Provider<IShopRegisterRepository> registerRepositoryProvider;

  public SupportWithPhoneViewModel_Factory(
      Provider<IShopRegisterRepository> registerRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
  }

  @Override
  public SupportWithPhoneViewModel get() {
    return newInstance(registerRepositoryProvider.get());
  }

  public static SupportWithPhoneViewModel_Factory create(
      Provider<IShopRegisterRepository> registerRepositoryProvider) {
    // Unlike the factories that take no arguments, each create() call returns a new factory,
    // because the factory captures the provider it is given.
    return new SupportWithPhoneViewModel_Factory(registerRepositoryProvider);
  }

  public static SupportWithPhoneViewModel newInstance(IShopRegisterRepository registerRepository) {
    return new SupportWithPhoneViewModel(registerRepository);
  }
}
