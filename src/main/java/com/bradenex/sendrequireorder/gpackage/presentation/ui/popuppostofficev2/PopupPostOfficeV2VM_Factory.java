/*
 * Builds PopupPostOfficeV2VM for Dagger from a provider of IGPackageRepository. The provider is
 * stored rather than resolved at construction, so every get call fetches a repository at that
 * moment and hands it to the view model's constructor through newInstance.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2;

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopupPostOfficeV2VM_Factory implements Factory<PopupPostOfficeV2VM> {
  private final Provider<IGPackageRepository> repositoryProvider;

  public PopupPostOfficeV2VM_Factory(Provider<IGPackageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PopupPostOfficeV2VM get() {
    return newInstance(repositoryProvider.get());
  }

  public static PopupPostOfficeV2VM_Factory create(
      Provider<IGPackageRepository> repositoryProvider) {
    return new PopupPostOfficeV2VM_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static PopupPostOfficeV2VM newInstance(IGPackageRepository repository) {
    return new PopupPostOfficeV2VM(repository);
  }
}
