/*
 * Registers BankAccountConfigViewModel with Hilt under its fully qualified class name. BindsModule
 * adds the ViewModel to a String-keyed ViewModel map. KeyModule adds the same name to a String
 * set.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.bankinnfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BankAccountConfigViewModel_HiltModules {
  private BankAccountConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("vn.obtenia.ghtk_pro.shop.presentation.ui.bankinnfo.BankAccountConfigViewModel")
    public abstract ViewModel binds(BankAccountConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The returned string must stay identical to the StringKey on binds.
      return "vn.obtenia.ghtk_pro.shop.presentation.ui.bankinnfo.BankAccountConfigViewModel";
    }
  }
}
