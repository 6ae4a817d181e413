/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * PillarContainerActivity gets its members injected. OriginatingElement ties it to that activity.
 */
package com.bradenex.shopwallet.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PillarContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PillarContainerActivity_GeneratedInjector {
  void injectPillarContainerActivity(PillarContainerActivity pillarContainerActivity);
}
