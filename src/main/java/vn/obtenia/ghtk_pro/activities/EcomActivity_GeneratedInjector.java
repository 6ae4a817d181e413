/*
 * Entry-point interface installed in ActivityComponent. Hilt_EcomActivity.inject casts its
 * component to this type and calls injectEcomActivity on itself.
 */
package vn.obtenia.ghtk_pro.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EcomActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EcomActivity_GeneratedInjector {
  void injectEcomActivity(EcomActivity ecomActivity);
}
