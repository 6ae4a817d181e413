/*
 * Gives typed access to a layout whose only exposed view is the FrameLayout hostFrame. The inflate
 * overloads build a new view tree and the bind overloads wrap an existing one. The forms without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms, so every path ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_sotp layout id.
 */
package vn.bradenex.sotp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.sotp.R;

public abstract class ActivitySotpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout hostFrame;

  /**
   * Called by the concrete subclass after it has found hostFrame in the view tree;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected ActivitySotpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout hostFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostFrame = hostFrame;
  }

  @NonNull
  public static ActivitySotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySotpBinding>inflateInternal(inflater, R.layout.activity_sotp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySotpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout parameters from a container are
    // applied to the new root.
    return ViewDataBinding.<ActivitySotpBinding>inflateInternal(inflater, R.layout.activity_sotp, null, false, component);
  }

  public static ActivitySotpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySotpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySotpBinding)bind(component, view, R.layout.activity_sotp);
  }
}
