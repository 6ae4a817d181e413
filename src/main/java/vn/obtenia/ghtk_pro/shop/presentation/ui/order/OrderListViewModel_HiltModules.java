/*
 * Declares two Dagger modules for OrderListViewModel. BindsModule puts the view model into the
 * ViewModel map under its fully qualified name. KeyModule adds that same name to a set of strings.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderListViewModel_HiltModules {
  private OrderListViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the KeyModule string exactly, so that both entries refer to one class.
     */
    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.shop.presentation.ui.order.OrderListViewModel")
    public abstract ViewModel binds(OrderListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "vn.obtenia.ghtk_pro.shop.presentation.ui.order.OrderListViewModel";
    }
  }
}
