/*
 * Typed handle for switch_layout_view, exposing its two text views tvOff and tvOn. The layout
 * declares no binding variables, so the class holds only views plus inflate and bind factories.
 * The factories pass this layout's id to the data binding library and cast the result.
 */
package vn.bradenex.epay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradenex.common.gui.views.GTextView;

import vn.bradenex.epay.R;

public abstract class SwitchLayoutViewBinding extends ViewDataBinding {
  @NonNull
  public final GTextView tvOff;

  @NonNull
  public final GTextView tvOn;

  /**
   * The final view fields are set once from the views mapped out of the inflated layout.
   */
  protected SwitchLayoutViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GTextView tvOff, GTextView tvOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOff = tvOff;
    this.tvOn = tvOn;
  }

  /**
   * Uses the default component. A non-null root supplies layout params, and the view is added only
   * when attachToRoot is true.
   */
  @NonNull
  public static SwitchLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchLayoutViewBinding>inflateInternal(inflater, R.layout.switch_layout_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the view.
   */
  @NonNull
  public static SwitchLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SwitchLayoutViewBinding>inflateInternal(inflater, R.layout.switch_layout_view, null, false, component);
  }

  /**
   * view must be the root of switch_layout_view.
   */
  public static SwitchLayoutViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchLayoutViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchLayoutViewBinding)bind(component, view, R.layout.switch_layout_view);
  }
}
