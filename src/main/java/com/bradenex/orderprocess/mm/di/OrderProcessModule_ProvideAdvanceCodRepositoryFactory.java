/*
 * Dagger factory that exposes an AdvanceCodRepositoryImpl as the AdvanceCodRepository interface.
 * Each get call obtains an implementation from the provider, passes it through the binding method
 * of OrderProcessModule and returns the result typed as the interface.
 */
package com.bradenex.orderprocess.mm.di;

import com.bradenex.orderprocess.mm.data.repository.AdvanceCodRepositoryImpl;
import com.bradenex.orderprocess.mm.domain.repository.AdvanceCodRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderProcessModule_ProvideAdvanceCodRepositoryFactory implements Factory<AdvanceCodRepository> {
  private final Provider<AdvanceCodRepositoryImpl> advanceCodRepositoryProvider;

  public OrderProcessModule_ProvideAdvanceCodRepositoryFactory(
      Provider<AdvanceCodRepositoryImpl> advanceCodRepositoryProvider) {
    this.advanceCodRepositoryProvider = advanceCodRepositoryProvider;
  }

  @Override
  public AdvanceCodRepository get() {
    // Nothing is cached here, so each get yields whatever the implementation provider supplies for
    // that call.
    return provideAdvanceCodRepository(advanceCodRepositoryProvider.get());
  }

  public static OrderProcessModule_ProvideAdvanceCodRepositoryFactory create(
      Provider<AdvanceCodRepositoryImpl> advanceCodRepositoryProvider) {
    return new OrderProcessModule_ProvideAdvanceCodRepositoryFactory(advanceCodRepositoryProvider);
  }

  public static AdvanceCodRepository provideAdvanceCodRepository(
      AdvanceCodRepositoryImpl advanceCodRepository) {
    // A null return from the module method raises a NullPointerException here rather than later at
    // the injection site.
    return Preconditions.checkNotNullFromProvides(OrderProcessModule.INSTANCE.provideAdvanceCodRepository(advanceCodRepository));
  }
}
