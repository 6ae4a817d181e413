/*
 * Registers ListAccountViewModel with Hilt by its fully qualified class name. BindsModule places
 * the view model in a ViewModel map under that key, and KeyModule contributes the same name to a
 * string set.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListAccountViewModel_HiltModules {
  /**
   * Private constructor: this class only holds the two nested modules.
   */
  private ListAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.ListAccountViewModel")
    public abstract ViewModel binds(ListAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.ListAccountViewModel";
    }
  }
}
