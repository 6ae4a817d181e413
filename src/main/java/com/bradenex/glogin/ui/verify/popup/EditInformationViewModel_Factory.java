/*
 * Creates EditInformationViewModel instances for Dagger from one provider of the shop register
 * repository, which is resolved again on each get.
 */
package com.bradenex.glogin.ui.verify.popup;

import com.bradenex.shopservice.data.repository.IShopRegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInformationViewModel_Factory implements Factory<EditInformationViewModel> {
  private final Provider<IShopRegisterRepository> repositoryProvider;

  public EditInformationViewModel_Factory(Provider<IShopRegisterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditInformationViewModel get() {
    // A new view model is built on every call; whether the repository is shared depends on the
    // scope behind the provider.
    return newInstance(repositoryProvider.get());
  }

  public static EditInformationViewModel_Factory create(
      Provider<IShopRegisterRepository> repositoryProvider) {
    return new EditInformationViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly from a repository that is already resolved.
   */
  public static EditInformationViewModel newInstance(IShopRegisterRepository repository) {
    return new EditInformationViewModel(repository);
  }
}
