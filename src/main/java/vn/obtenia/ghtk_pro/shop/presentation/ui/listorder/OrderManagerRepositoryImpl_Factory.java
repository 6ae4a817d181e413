/*
 * Builds OrderManagerRepositoryImpl objects for Dagger. The constructor stores two providers. Each
 * get() pulls a BaseController and a BaseControllerV2 from them and passes both to newInstance,
 * which calls the repository constructor, so every call yields a new repository. create() wraps
 * the given providers without calling them.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listorder;

import dagger.internal.Factory;

import gchat.ghtk.gservice.service.BaseController;
import gchat.ghtk.gservice.service.v2.BaseControllerV2;

import javax.inject.Provider;

public final class OrderManagerRepositoryImpl_Factory implements Factory<OrderManagerRepositoryImpl> {
  /**
   * Supplies the BaseController that becomes the first constructor argument.
   */
  private final Provider<BaseController> baseControllerV2Provider;

  /**
   * Supplies the BaseControllerV2 that becomes the second constructor argument.
   */
  private final Provider<BaseControllerV2> baseControllerProvider;

  public OrderManagerRepositoryImpl_Factory(Provider<BaseController> baseControllerV2Provider,
      Provider<BaseControllerV2> baseControllerProvider) {
    this.baseControllerV2Provider = baseControllerV2Provider;
    this.baseControllerProvider = baseControllerProvider;
  }

  @Override
  public OrderManagerRepositoryImpl get() {
    // Both providers are asked on each call, so any scoping comes from them, not from this
    // factory.
    return newInstance(baseControllerV2Provider.get(), baseControllerProvider.get());
  }

  public static OrderManagerRepositoryImpl_Factory create(
      Provider<BaseController> baseControllerV2Provider,
      Provider<BaseControllerV2> baseControllerProvider) {
    return new OrderManagerRepositoryImpl_Factory(baseControllerV2Provider, baseControllerProvider);
  }

  public static OrderManagerRepositoryImpl newInstance(BaseController baseControllerV2,
      BaseControllerV2 baseController) {
    return new OrderManagerRepositoryImpl(baseControllerV2, baseController);
  }
}
