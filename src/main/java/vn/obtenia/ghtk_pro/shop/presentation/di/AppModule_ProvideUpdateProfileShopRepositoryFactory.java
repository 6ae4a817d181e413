/*
 * Supplies an UpdateProfileShopRepository to Dagger from an UpdateProfileShopRepositoryImpl. get()
 * asks the stored provider for the implementation and hands it to the static
 * provideUpdateProfileShopRepository. That method routes it through AppModule.INSTANCE and
 * null-checks the result.
 */
package vn.obtenia.ghtk_pro.shop.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import vn.obtenia.ghtk_pro.shop.data.repository.UpdateProfileShopRepositoryImpl;
import vn.obtenia.ghtk_pro.shop.domain.repository.UpdateProfileShopRepository;

public final class AppModule_ProvideUpdateProfileShopRepositoryFactory implements Factory<UpdateProfileShopRepository> {
  /**
   * Read on each get() call, because this class caches nothing between calls.
   */
  private final Provider<UpdateProfileShopRepositoryImpl> updateProfileShopRepositoryProvider;

  public AppModule_ProvideUpdateProfileShopRepositoryFactory(
      Provider<UpdateProfileShopRepositoryImpl> updateProfileShopRepositoryProvider) {
    this.updateProfileShopRepositoryProvider = updateProfileShopRepositoryProvider;
  }

  @Override
  public UpdateProfileShopRepository get() {
    return provideUpdateProfileShopRepository(updateProfileShopRepositoryProvider.get());
  }

  /**
   * The static create() builds a fresh factory for each call, while get() may be called any number
   * of times on one factory.
   */
  public static AppModule_ProvideUpdateProfileShopRepositoryFactory create(
      Provider<UpdateProfileShopRepositoryImpl> updateProfileShopRepositoryProvider) {
    return new AppModule_ProvideUpdateProfileShopRepositoryFactory(updateProfileShopRepositoryProvider);
  }

  public static UpdateProfileShopRepository provideUpdateProfileShopRepository(
      UpdateProfileShopRepositoryImpl updateProfileShopRepository) {
    // A null from AppModule makes checkNotNullFromProvides throw a NullPointerException instead of
    // passing null into the graph.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUpdateProfileShopRepository(updateProfileShopRepository));
  }
}
