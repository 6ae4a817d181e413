/*
 * Base class of AddAccountActivity that injects its fields. The constructor registers a
 * context-available listener, and when the context arrives inject casts the component to
 * AddAccountActivity_GeneratedInjector and injects this activity.
 */
package vn.obtenia.ghtk_pro.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bradenex.glogin.activity.GLoginActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddAccountActivity extends GLoginActivity {
  private boolean injected = false;

  Hilt_AddAccountActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag limits injection to a single run, even if inject is also called outside
    // the listener.
    if (!injected) {
      injected = true;
      ((AddAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddAccountActivity(UnsafeCasts.<AddAccountActivity>unsafeCast(this));
    }
  }
}
