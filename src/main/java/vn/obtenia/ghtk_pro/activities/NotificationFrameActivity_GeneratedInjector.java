/*
 * Entry-point interface installed in ActivityComponent. Casting the activity component to this
 * type and calling injectNotificationFrameActivity fills a NotificationFrameActivity's injected
 * fields.
 */
package vn.obtenia.ghtk_pro.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationFrameActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationFrameActivity_GeneratedInjector {
  void injectNotificationFrameActivity(NotificationFrameActivity notificationFrameActivity);
}
