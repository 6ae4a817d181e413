/*
 * Registers ManageAccountViewModel with Dagger multibindings. BindsModule puts it into a map of
 * ViewModel keyed by a string. KeyModule adds the same string to a set of strings. The private
 * constructor keeps the grouping class from being instantiated.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageAccountViewModel_HiltModules {
  private ManageAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds ManageAccountViewModel to the Map<String, ViewModel> under its fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.shop.presentation.ui.manage.ManageAccountViewModel")
    public abstract ViewModel binds(ManageAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the map key above. Keep the two equal so the set entry names the
     * map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "vn.obtenia.ghtk_pro.shop.presentation.ui.manage.ManageAccountViewModel";
    }
  }
}
