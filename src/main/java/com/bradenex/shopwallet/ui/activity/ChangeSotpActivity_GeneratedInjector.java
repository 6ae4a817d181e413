/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ChangeSotpActivity gets its members injected. OriginatingElement ties it to that activity.
 */
package com.bradenex.shopwallet.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeSotpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeSotpActivity_GeneratedInjector {
  void injectChangeSotpActivity(ChangeSotpActivity changeSotpActivity);
}
