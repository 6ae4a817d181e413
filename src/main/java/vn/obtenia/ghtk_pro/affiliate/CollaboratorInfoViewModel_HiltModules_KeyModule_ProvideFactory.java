/*
 * Dagger factory that supplies the view model's key string by calling KeyModule.provide and
 * checking that the result is not null. create returns one shared instance kept in a nested holder
 * class, which the JVM initializes only when it is first accessed.
 */
package vn.obtenia.ghtk_pro.affiliate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CollaboratorInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollaboratorInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CollaboratorInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollaboratorInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollaboratorInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
