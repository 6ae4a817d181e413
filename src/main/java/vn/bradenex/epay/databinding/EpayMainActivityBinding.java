/*
 * Gives typed access to the main activity layout, whose only referenced view is the FrameLayout
 * mainFrame. The static inflate and bind methods build an instance from
 * R.layout.epay_main_activity or from a view already inflated from it; the concrete subclass finds
 * the view and passes it to the constructor. The class declares no variables, so there is no view
 * model to set.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.bradenex.epay.R;

public abstract class EpayMainActivityBinding extends ViewDataBinding {
  /**
   * The subclass takes mainFrame from slot 0 of its bindings, which is the root view, so mainFrame
   * and getRoot() are the same view.
   */
  @NonNull
  public final FrameLayout mainFrame;

  protected EpayMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFrame = mainFrame;
  }

  @NonNull
  public static EpayMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpayMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<EpayMainActivityBinding>inflateInternal(inflater, R.layout.epay_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EpayMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpayMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters until the caller places
    // it.
    return ViewDataBinding.<EpayMainActivityBinding>inflateInternal(inflater, R.layout.epay_main_activity, null, false, component);
  }

  @NonNull
  public static EpayMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpayMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.epay_main_activity without inflating it again.
    return (EpayMainActivityBinding)bind(component, view, R.layout.epay_main_activity);
  }
}
