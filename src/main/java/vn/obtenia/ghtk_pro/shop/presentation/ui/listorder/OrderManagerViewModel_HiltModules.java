/*
 * Registers OrderManagerViewModel with Dagger multibindings through two nested modules.
 * BindsModule puts the view model into a map of ViewModel keyed by a string. KeyModule adds the
 * same string to a set of strings. The private constructor keeps the outer class from being
 * created.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderManagerViewModel_HiltModules {
  private OrderManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds OrderManagerViewModel to the Map<String, ViewModel> under its fully qualified class
     * name, with no wrapper object.
     */
    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.shop.presentation.ui.listorder.OrderManagerViewModel")
    public abstract ViewModel binds(OrderManagerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the map key above. Keep the two equal so this set entry names
     * the map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "vn.obtenia.ghtk_pro.shop.presentation.ui.listorder.OrderManagerViewModel";
    }
  }
}
