/*
 * Supplies a PackageOrderRepository to Dagger by turning a PackageOrderRepositoryImpl into the
 * interface type. get() takes an implementation from the held provider and passes it to the static
 * providePackageOrderRepository. That method delegates to AppModule.INSTANCE and rejects a null
 * result.
 */
package vn.obtenia.ghtk_pro.shop.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.data.repository.PackageOrderRepositoryImpl;
import vn.obtenia.ghtk_pro.shop.domain.repository.PackageOrderRepository;

public final class AppModule_ProvidePackageOrderRepositoryFactory implements Factory<PackageOrderRepository> {
  /**
   * Queried again on every get(), because this class keeps no instance of its own.
   */
  private final Provider<PackageOrderRepositoryImpl> packageOrderRepositoryProvider;

  public AppModule_ProvidePackageOrderRepositoryFactory(
      Provider<PackageOrderRepositoryImpl> packageOrderRepositoryProvider) {
    this.packageOrderRepositoryProvider = packageOrderRepositoryProvider;
  }

  @Override
  public PackageOrderRepository get() {
    // The implementation is fetched first, so any failure while building it surfaces here, before
    // AppModule is consulted.
    return providePackageOrderRepository(packageOrderRepositoryProvider.get());
  }

  public static AppModule_ProvidePackageOrderRepositoryFactory create(
      Provider<PackageOrderRepositoryImpl> packageOrderRepositoryProvider) {
    return new AppModule_ProvidePackageOrderRepositoryFactory(packageOrderRepositoryProvider);
  }

  public static PackageOrderRepository providePackageOrderRepository(
      PackageOrderRepositoryImpl packageOrderRepository) {
    // checkNotNullFromProvides throws a NullPointerException if AppModule returns null, so callers
    // never receive a null repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePackageOrderRepository(packageOrderRepository));
  }
}
