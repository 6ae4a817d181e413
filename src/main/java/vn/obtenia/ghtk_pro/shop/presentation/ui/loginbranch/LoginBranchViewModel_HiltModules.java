/*
 * Registers LoginBranchViewModel with Dagger multibindings. BindsModule puts the view model into a
 * map of ViewModel keyed by a string. KeyModule adds the same string to a set of strings. The
 * outer class only groups the two modules, and its private constructor blocks creating it.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginBranchViewModel_HiltModules {
  private LoginBranchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds LoginBranchViewModel to the Map<String, ViewModel> under its fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch.LoginBranchViewModel")
    public abstract ViewModel binds(LoginBranchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same literal as the map key above. Keep both equal so the set entry names the
     * map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "vn.obtenia.ghtk_pro.shop.presentation.ui.loginbranch.LoginBranchViewModel";
    }
  }
}
