/*
 * Dagger factory that builds ManageProductModel from three providers: the warehouse repository,
 * the Fancy repository and the Context. get() asks each provider for a value on every call and
 * passes them to newInstance, which runs the injected constructor. create() wraps the given
 * providers in a new factory.
 */
package com.bradenex.product.ui.home;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IFancyRepository;
import com.bradenex.shopservice.data.repository.IWarehouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageProductModel_Factory implements Factory<ManageProductModel> {
  private final Provider<IWarehouseRepository> repositoryProvider;

  private final Provider<IFancyRepository> iFancyRepositoryProvider;

  private final Provider<Context> contextProvider;

  public ManageProductModel_Factory(Provider<IWarehouseRepository> repositoryProvider,
      Provider<IFancyRepository> iFancyRepositoryProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.iFancyRepositoryProvider = iFancyRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ManageProductModel get() {
    // The arguments are taken in the constructor's order, so a change to that constructor's
    // parameters must be matched here.
    return newInstance(repositoryProvider.get(), iFancyRepositoryProvider.get(), contextProvider.get());
  }

  public static ManageProductModel_Factory create(Provider<IWarehouseRepository> repositoryProvider,
      Provider<IFancyRepository> iFancyRepositoryProvider, Provider<Context> contextProvider) {
    return new ManageProductModel_Factory(repositoryProvider, iFancyRepositoryProvider, contextProvider);
  }

  public static ManageProductModel newInstance(IWarehouseRepository repository,
      IFancyRepository repositoryFancy, Context context) {
    return new ManageProductModel(repository, repositoryFancy, context);
  }
}
