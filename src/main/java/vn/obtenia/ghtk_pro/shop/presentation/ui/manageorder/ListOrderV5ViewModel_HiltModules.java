/*
 * Registers ListOrderV5ViewModel with Dagger in two ways under the same fully qualified class
 * name. BindsModule adds the view model to a String-keyed map of ViewModel. KeyModule adds the
 * bare name to a set of strings.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListOrderV5ViewModel_HiltModules {
  /**
   * Only holds the two nested modules and is never instantiated.
   */
  private ListOrderV5ViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide, so that both entries name
     * one class.
     */
    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder.ListOrderV5ViewModel")
    public abstract ViewModel binds(ListOrderV5ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder.ListOrderV5ViewModel";
    }
  }
}
