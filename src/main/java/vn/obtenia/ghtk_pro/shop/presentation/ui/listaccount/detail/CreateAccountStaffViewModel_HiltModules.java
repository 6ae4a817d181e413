/*
 * Registers CreateAccountStaffViewModel with Hilt under its fully qualified class name.
 * BindsModule maps that name to the view model in a ViewModel map, and KeyModule adds the same
 * name to a string set.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateAccountStaffViewModel_HiltModules {
  /**
   * Private constructor: the class exists only to group the nested modules.
   */
  private CreateAccountStaffViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail.CreateAccountStaffViewModel")
    public abstract ViewModel binds(CreateAccountStaffViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.detail.CreateAccountStaffViewModel";
    }
  }
}
