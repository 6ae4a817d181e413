/*
 * Entry-point interface installed in ActivityComponent. Casting the activity component to this
 * type and calling injectFrameShopActivityV2 fills a FrameShopActivityV2's injected fields.
 */
package vn.obtenia.ghtk_pro.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FrameShopActivityV2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FrameShopActivityV2_GeneratedInjector {
  void injectFrameShopActivityV2(FrameShopActivityV2 frameShopActivityV2);
}
