/*
 * Registers WalletActiveViewModel for Hilt's view model lookup. BindsModule puts it into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.active;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletActiveViewModel_HiltModules {
  private WalletActiveViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same class-name string that KeyModule.provide returns, so the two
     * registrations refer to one view model.
     */
    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.active.WalletActiveViewModel")
    public abstract ViewModel binds(WalletActiveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "vn.obtenia.ghtk_pro.shop.presentation.ui.confirm.active.WalletActiveViewModel";
    }
  }
}
