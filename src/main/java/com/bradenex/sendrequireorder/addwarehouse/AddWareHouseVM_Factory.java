/*
 * Builds AddWareHouseVM instances for Dagger from an IAddWareHouseRepository provider that is
 * stored once when the factory is constructed.
 */
package com.bradenex.sendrequireorder.addwarehouse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddWareHouseVM_Factory implements Factory<AddWareHouseVM> {
  private final Provider<IAddWareHouseRepository> repositoryProvider;

  public AddWareHouseVM_Factory(Provider<IAddWareHouseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddWareHouseVM get() {
    // The provider is asked again on every call, so each get returns a new view model paired with
    // whatever repository the provider supplies then.
    return newInstance(repositoryProvider.get());
  }

  public static AddWareHouseVM_Factory create(
      Provider<IAddWareHouseRepository> repositoryProvider) {
    return new AddWareHouseVM_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static AddWareHouseVM newInstance(IAddWareHouseRepository repository) {
    return new AddWareHouseVM(repository);
  }
}
