/*
 * Entry-point interface installed in ActivityComponent. Casting the activity component to this
 * type and calling injectDetailTransactionActivity fills a DetailTransactionActivity's injected
 * fields.
 */
package vn.obtenia.ghtk_pro.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailTransactionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailTransactionActivity_GeneratedInjector {
  void injectDetailTransactionActivity(DetailTransactionActivity detailTransactionActivity);
}
