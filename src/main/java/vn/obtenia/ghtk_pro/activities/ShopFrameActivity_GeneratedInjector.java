/*
 * Hilt entry point in the activity component whose one method injects dependencies into a given
 * ShopFrameActivity instance.
 */
package vn.obtenia.ghtk_pro.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ShopFrameActivity_GeneratedInjector {
  void injectShopFrameActivity(ShopFrameActivity shopFrameActivity);
}
