package com.bradenex.shopwallet.ui.activity.viewModel;

import android.content.Context;

import com.bradenex.shopservice.data.repository.IShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpayViewModel_Factory implements Factory<EpayViewModel> {
  private final Provider<IShopRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public EpayViewModel_Factory(Provider<IShopRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EpayViewModel get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static EpayViewModel_Factory create(Provider<IShopRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new EpayViewModel_Factory(repositoryProvider, contextProvider);
  }

  public static EpayViewModel newInstance(IShopRepository repository, Context context) {
    return new EpayViewModel(repository, context);
  }
}
