/*
 * Gives Dagger an IBillServicePaymentRepository by taking a BillServicePaymentRepositoryImpl from
 * its provider and passing it through EpayModule.INSTANCE.provideBillServicePaymentRepository.
 * Nothing is cached here, so each get() asks the provider again, and whether instances are shared
 * depends on that provider's scope.
 */
package com.bradenex.shopwallet.di;

import com.bradenex.shopwallet.ui.main.payment.bill.data.repository.BillServicePaymentRepositoryImpl;
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EpayModule_ProvideBillServicePaymentRepositoryFactory implements Factory<IBillServicePaymentRepository> {
  // This provider supplies the implementation that the module method converts to the interface
  // type.
  private final Provider<BillServicePaymentRepositoryImpl> billServicePaymentRepositoryProvider;

  public EpayModule_ProvideBillServicePaymentRepositoryFactory(
      Provider<BillServicePaymentRepositoryImpl> billServicePaymentRepositoryProvider) {
    this.billServicePaymentRepositoryProvider = billServicePaymentRepositoryProvider;
  }

  @Override
  public IBillServicePaymentRepository get() {
    // This obtains an implementation from the provider on each call and sends it through the
    // static module call below.
    return provideBillServicePaymentRepository(billServicePaymentRepositoryProvider.get());
  }

  public static EpayModule_ProvideBillServicePaymentRepositoryFactory create(
      Provider<BillServicePaymentRepositoryImpl> billServicePaymentRepositoryProvider) {
    return new EpayModule_ProvideBillServicePaymentRepositoryFactory(billServicePaymentRepositoryProvider);
  }

  // Being static, this can be used without a factory instance. checkNotNullFromProvides throws if
  // the module method returns null.
  public static IBillServicePaymentRepository provideBillServicePaymentRepository(
      BillServicePaymentRepositoryImpl billServicePaymentRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(EpayModule.INSTANCE.provideBillServicePaymentRepository(billServicePaymentRepositoryImpl));
  }
}
